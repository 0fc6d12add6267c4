package com.dalvarel.android.apps.busagent;

import android.content.Context;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.dalvarel.api.bus.model.BusAccount;
import com.dalvarel.api.bus.model.BusAccountCollection;
import com.dalvarel.api.bus.model.BusUser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Store json data in local storage
 * @param <T> Json type.
 */
public class JsonStore<T extends GenericJson> {

    /**
     * Context
     */
    private Context context;

    /**
     * Local directory.
     */
    private File directory;

    /**
     * Type.
     */
    private final Class<T> type;

    /**
     * Create store
     * @param context Context.
     * @param localDir Local directory
     * @param type Type.
     */
    public JsonStore(Context context, String localDir, Class<T> type) {
        this.context = context;
        // The directory is created if it is missing, so a new store can save right away.
        this.directory = context.getDir(localDir, Context.MODE_PRIVATE);
        this.type = type;
    }

    /**
     * Create json store.
     * @param context Context.
     * @param localDir local directory.
     * @param type Type.
     * @param <T> Type.
     * @return JsonStore.
     */
    private static <T extends GenericJson> JsonStore<T> create(Context context, String localDir, Class<T> type) {
        return new JsonStore<>(context, localDir, type);
    }

    /**
     * Create JsonStore for user.
     * @param context Context.
     * @return JsonStore.
     */
    public static JsonStore<BusUser> forUsers(Context context) {
        // The store for each type has its own directory, so the same file name in two stores never
        // collides.
        return create(context, "users", BusUser.class);
    }

    /**
     * Create JsonStore for user bus accounts.
     * @param context Context.
     * @return JsonStore.
     */
    public static JsonStore<BusAccountCollection> forUserBusAccounts(Context context) {
        return create(context, "userBusAccounts", BusAccountCollection.class);
    }


  /**
   * Create JsonStore for accounts.
   * @param context Context.
   * @return JsonStore.
   */
  public static JsonStore<BusAccount> forAccounts(Context context) {
    return create(context, "accounts", BusAccount.class);
  }

    /**
     * Save data
     * @param data Data to be saved.
     * @param fileName File/key name
     * @return true success, false otherwise.
     */
    public boolean save(T data, String fileName) {
        // Stamp creation time.
        data.set("_created", new DateTime(System.currentTimeMillis()));
        // The caller's object was changed by the _created stamp, which is set before serializing
        // so it is saved with the data.
        File file = new File(directory, fileName);
        // Opening the stream truncates any existing file, so saving replaces earlier data under
        // the same name.
        try {
            // Convert object to string.
            String json = AndroidJsonFactory.getDefaultInstance().toString(data);
            // Save it
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
                outputStreamWriter.write(json);
                // Only the FileOutputStream is closed by try-with-resources, so the writer must be
                // flushed here or its buffered text is lost.
                outputStreamWriter.flush();
                outputStream.flush();
            }

            return true;

        } catch (IOException e) {
            // I/O failures are only printed and reported as false, never thrown.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Load data.
     * @param fileName Key.
     * @return the data or null if not exist.
     */
    public T load(String fileName) {
        T data = null;

        File file = new File(directory, fileName);

        try {
            try (FileInputStream inputStream = new FileInputStream(file)) {

                // Load data.
                data = AndroidJsonFactory.getDefaultInstance().fromInputStream(inputStream, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return data;
    }

}
