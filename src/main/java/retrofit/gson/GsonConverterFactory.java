package retrofit.gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * A converter factory which uses Gson for serialization and deserialization of JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Shared by every converter this factory creates, so its settings apply to both request and
     * response bodies.
     */
    public final Gson gson;

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        // Only the factory methods reject null; the public constructor stores whatever it is
        // given.
        if (gson == null)
            throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Builds response body converters; the annotations are ignored and only the target type
     * chooses the adapter.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                         Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * Builds request body converters from the parameter type alone; both annotation arrays are
     * ignored.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                         Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
