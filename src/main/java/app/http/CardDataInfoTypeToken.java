/*
 * Captures CardDataInfo as a Gson Type for the type-1 branch of TicketOrCardDeserializer.
 */
package app.http;

import com.google.gson.reflect.TypeToken;
import com.misara.cyzl.ACarWashSJ.model.CardDataInfo;

public final class CardDataInfoTypeToken extends TypeToken<CardDataInfo> {
}
