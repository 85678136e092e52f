// Stand-in for LitePal (org.litepal), which no registry here serves: the members the app calls,
// storing each bean class in a table of the app's SQLite database, one column per field (the beans
// hold only int and String fields).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        if (database != null) {
            database.close();
        }
        database = null;
        created.clear();
    }

    /** The table of a bean class, created on first use. */
    public static synchronized SQLiteDatabase table(Class<?> beanClass) {
        if (database == null) {
            // Fixed name here; LitePal takes the database name and version from litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        if (!created.add(beanClass)) {
            return database;
        }
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(beanClass)) {
            columns.append(", ").append(field.getName());
        }
        // This only creates missing tables; LitePal upgrades the schema when litepal.xml's version
        // rises, but here a new field never gains a column in an existing table.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + beanClass.getSimpleName() + " (" + columns + ")");
        return database;
    }

    /** The fields stored for a bean class: its own and its bean superclasses', not static or transient. */
    public static List<Field> fields(Class<?> beanClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = beanClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
        }
        return list;
    }

    public static <T> List<T> findAll(Class<T> beanClass) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(beanClass);
        try (Cursor cursor = table(beanClass).query(beanClass.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T bean = beanClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (cursor.isNull(column)) continue;
                    if (field.getType() == int.class) field.set(bean, cursor.getInt(column));
                    else field.set(bean, cursor.getString(column));
                }
                ((LitePalSupport) bean).setBaseObjId(cursor.getLong(cursor.getColumnIndex("id")));
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static int deleteAll(Class<?> beanClass) {
        return table(beanClass).delete(beanClass.getSimpleName(), null, null);
    }

    /** A bean's fields as column values. */
    public static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                // Every value is stored as text in untyped columns, where LitePal declares typed
                // columns from the field types.
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
