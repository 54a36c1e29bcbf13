/*
 * Captures UserQrCodeOrder as a Gson Type for the type-3 branch of TicketOrCardDeserializer.
 */
package app.http;

import com.google.gson.reflect.TypeToken;
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder;

public final class UserQrCodeOrderTypeToken extends TypeToken<UserQrCodeOrder> {
}
