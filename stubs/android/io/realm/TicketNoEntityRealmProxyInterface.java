/*
 * Stand-in for the accessor interface that Realm's annotation processor (io.realm:realm-android, Realm 4
 * naming) generates for the model TicketNoEntity; no processor runs in this build.
 */
package io.realm;

public interface TicketNoEntityRealmProxyInterface {
    String realmGet$carNo();
    void realmSet$carNo(String value);
    String realmGet$comId();
    void realmSet$comId(String value);
    String realmGet$flag();
    void realmSet$flag(String value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$imgUrl();
    void realmSet$imgUrl(String value);
    String realmGet$orderStatus();
    void realmSet$orderStatus(String value);
    String realmGet$payType();
    void realmSet$payType(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$serviceId();
    void realmSet$serviceId(String value);
    String realmGet$tickno();
    void realmSet$tickno(String value);
}
