// Stand-in for LitePal's LitePalSupport: base class of stored models; saveOrUpdate (with no
// conditions, as the app calls it) writes the model's fields as a new row of its table.
package org.litepal.crud;

public class LitePalSupport {

    public boolean saveOrUpdate() {
        return Rows.save(this);
    }
}
