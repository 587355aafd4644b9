// Part of the cn.bocweb.db_districts stand-in: one province, city or district with its code.
package cn.bocweb.db_districts;

public class District {

    private final String id;
    private final String fullName;

    District(String id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    /** The name, as the picker wheels show it. */
    @Override
    public String toString() {
        return fullName;
    }
}
