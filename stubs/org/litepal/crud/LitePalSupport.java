// Stand-in for LitePal's LitePalSupport: base class of stored models; saveOrUpdate writes the
// model's fields as one row of its table (insert the first time, update afterwards).
package org.litepal.crud;

public class LitePalSupport {

    /** Row id in the table; 0 until the model is saved or read. */
    long rowId;

    public boolean saveOrUpdate() {
        return Rows.save(this);
    }
}
