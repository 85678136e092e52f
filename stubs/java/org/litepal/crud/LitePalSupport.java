// Stand-in for LitePal's LitePalSupport (org.litepal.crud): a bean that stores itself through LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id once stored; transient, so that Gson leaves it out of JSON. */
    private transient long baseObjId;

    public void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    public boolean save() {
        baseObjId = LitePal.table(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this));
        return baseObjId > 0;
    }

    /** Updates this bean's row; stores it anew where it has none (never saved, or deleted since). */
    public boolean saveOrUpdate() {
        if (baseObjId > 0 && LitePal.table(getClass()).update(getClass().getSimpleName(), LitePal.values(this),
                "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        return save();
    }
}
