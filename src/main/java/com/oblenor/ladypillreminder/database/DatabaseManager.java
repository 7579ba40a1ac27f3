/*
 * Keeps the Context passed to its constructor and has no other members.
 */
package com.oblenor.ladypillreminder.database;

import android.content.Context;

public class DatabaseManager {

    private final Context context;

    public DatabaseManager(Context context) {
        this.context = context;
    }
}
