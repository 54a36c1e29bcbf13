/*
 * Builds a TicketOrCard from a JSON object whose Result member holds an integer Type and a Data
 * element, and decodes Data into the model that Type selects. Input that is not a JSON object gets
 * back the default TicketOrCard untouched.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misara.cyzl.ACarWashSJ.model.CardDataInfo;
import com.misara.cyzl.ACarWashSJ.model.TicketOrCard;
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TicketOrCardDeserializer implements JsonDeserializer<TicketOrCard> {


    @NotNull
    @Override
    public TicketOrCard deserialize(@NotNull JsonElement json, @NotNull Type typeOfT, @NotNull JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");

        TicketOrCard ticketOrCard = new TicketOrCard(0, null, 3, null);


        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // A missing Result or Type makes this throw; it does not fall back to the default.
            JsonElement elementResult = jsonObject.getAsJsonObject("Result").get("Type");
            Intrinsics.checkExpressionValueIsNotNull(elementResult, "jsonObject.getAsJsonObject(\"Result\").get(\"Type\")");
            int type = elementResult.getAsInt();
            JsonElement elementData = jsonObject.getAsJsonObject("Result").get("Data");
            // Type is stored before the switch, so an unknown value such as 4 keeps that Type and
            // gets no Data.
            ticketOrCard.setType(type);
            switch (type) {
                case 1:
                    Type cardDataInfoType = (new CardDataInfoTypeToken()).getType();
                    // Uses a new Gson, so adapters registered on the context's Gson do not apply
                    // to CardDataInfo here, unlike in case 3.
                    ticketOrCard.setData((CardDataInfo) (new Gson()).fromJson(elementData, cardDataInfoType));
                    break;
                case 2:
                    Intrinsics.checkExpressionValueIsNotNull(elementData, "data");
                    // Data must be a JSON primitive here; for Result {Type: 2, Data: "X1"} the
                    // card gets Type 2 and Data X1.
                    ticketOrCard.setData(elementData.getAsString());
                    break;
                case 3:
                    Type userQrCodeOrderType = (new UserQrCodeOrderTypeToken()).getType();
                    // Deserializes through the context, so any adapters registered for
                    // UserQrCodeOrder are used.
                    ticketOrCard.setData((UserQrCodeOrder) context.deserialize(elementData, userQrCodeOrderType));
                    break;
                default:
            }
        }

        return ticketOrCard;
    }
}
