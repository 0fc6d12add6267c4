/*
 * Opens the greenDAO database; its onUpgrade is empty, so a schema version change runs no
 * migration.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;

import com.dalvarel.android.apps.busagent.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

class BusAgentOpenHelper extends DaoMaster.OpenHelper {
    public BusAgentOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
