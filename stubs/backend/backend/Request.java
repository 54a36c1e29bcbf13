/*
 * Part of the stand-in backend (see Backend): the parameters of one request. The app sends numbers as numbers or
 * strings and, in the plain-JSON endpoints, some fields DES-encrypted one by one; both are accepted here.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;

public final class Request {

    private final JsonObject params;

    Request(JsonObject params) {
        this.params = params;
    }

    public boolean has(String key) {
        return params.has(key) && !params.get(key).isJsonNull();
    }

    public String str(String key) {
        if (!has(key)) {
            throw new Failure("缺少参数" + key);
        }
        JsonElement value = params.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public String str(String key, String fallback) {
        return has(key) ? str(key) : fallback;
    }

    public int integer(String key) {
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            throw new Failure("参数" + key + "格式错误");
        }
    }

    public int integer(String key, int fallback) {
        return has(key) && !str(key).isEmpty() ? integer(key) : fallback;
    }

    public double dbl(String key) {
        try {
            return Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            throw new Failure("参数" + key + "格式错误");
        }
    }

    /** A field that the app DES-encrypts on its own (plain-JSON endpoints). */
    public String des(String key) {
        return Backend.des(str(key), Cipher.DECRYPT_MODE);
    }

    public JsonObject json() {
        return params;
    }
}
