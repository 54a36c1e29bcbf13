/*
 * Declares a getter and setter for each of the five persisted fields, so the proxy's static
 * helpers can read and write any CardInfoEntity through one type.
 */
package app.data.realm;

public interface CardInfoRealmAccessor {

    public int realmGet$orderStatus();
    public void realmSet$orderStatus(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$postJson();
    public void realmSet$postJson(String value);
    public String realmGet$orderNo();
    public void realmSet$orderNo(String value);
    public String realmGet$imgUrl();
    public void realmSet$imgUrl(String value);
}
