/*
 * Part of the stand-in backend (see Backend): a merchant sets the shop's position on the map
 * (Server/CreateCom_Coordinate {ComID, ComLat, ComLng}); it is kept on Merchants.Merchant (lat, lng), which the
 * login and the shop info report as GaodeLat / GaodeLng.
 */
package backend;

public final class ShopLocation extends Backend.Area {

    @Override
    protected void seed() {
        merchant("CreateCom_Coordinate", request -> {
            Merchants.Merchant merchant = Merchants.of(request.integer("ComID"));
            double lat = request.dbl("ComLat");
            double lng = request.dbl("ComLng");
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180 || (lat == 0 && lng == 0)) {
                throw new Failure("坐标错误");
            }
            merchant.lat = (float) lat;
            merchant.lng = (float) lng;
            return "店铺位置已保存";
        });
    }
}
