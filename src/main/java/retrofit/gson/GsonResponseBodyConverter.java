package retrofit.gson;

import Kd.X_2;

import ce.e_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Convert a JSON response body into a object using Gson.
 */
public final class GsonResponseBodyConverter<T> implements e_2<X_2, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(X_2 value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.c());
        // The body is closed in every case, including when the adapter throws on malformed JSON.
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
