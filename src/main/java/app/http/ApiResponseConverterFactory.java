/*
 * Gives Retrofit a converter for every response type by wrapping Gson's adapter for that type in
 * an ApiResponseConverter. The annotations and the Retrofit instance are never read, and the
 * result is never null. Once this factory is registered, Retrofit therefore takes its converter
 * for every body and never reaches later factories.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiResponseConverterFactory extends Converter.Factory {

    public final Gson gson = new Gson();

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@Nullable Type type,
                                                            @Nullable Annotation[] annotations,
                                                            @Nullable Retrofit retrofit) {
        // TypeToken.get rejects a null type, so Retrofit must always pass one despite the nullable
        // mark.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ApiResponseConverter<>(gson, adapter);
    }
}
