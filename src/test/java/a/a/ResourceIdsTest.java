package a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Checks that every ID of a class carries that class's package and type bytes, that no two IDs of
 * a class share a value, and that no value stands in two classes.
 */
public class ResourceIdsTest
  {
    /**
     * Reads the public static int fields of a class, as a map from "Class.field" to its value.
     */
    private static Map<String, Integer> read(Class<?> type) throws IllegalAccessException
      {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : type.getDeclaredFields())
          {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                && field.getType() == int.class)
              {
                ids.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
              }
          }
        return ids;
      }

    /**
     * Checks that the class holds the given number of IDs, that each starts with the given 0xPPTT
     * prefix, and that no two of them share a value.
     */
    private static void checkClass(Class<?> type, int prefix, int count)
        throws IllegalAccessException
      {
        Map<String, Integer> ids = read(type);
        // Adding or removing an ID field means changing the expected count its test passes in.
        assertEquals(type.getSimpleName() + " field count", count, ids.size());
        Map<Integer, String> byValue = new HashMap<>();
        for (Map.Entry<String, Integer> id : ids.entrySet())
          {
            assertEquals(id.getKey() + " prefix", Integer.toHexString(prefix),
                Integer.toHexString(id.getValue() >>> 16));
            // put returns the key already stored for this value, so anything but null means two
            // fields share it.
            assertNull(id.getKey() + " shares its value", byValue.put(id.getValue(), id.getKey()));
          }
      }

    @Test
    public void drawablesAre7F06AndUnique() throws IllegalAccessException
      {
        checkClass(Drawable.class, 0x7F06, 108);
      }

    @Test
    public void layoutsAre7F0AAndUnique() throws IllegalAccessException
      {
        checkClass(Layout.class, 0x7F0A, 39);
      }

    @Test
    public void stringsAre7F0DAndUnique() throws IllegalAccessException
      {
        checkClass(Strings.class, 0x7F0D, 29);
      }

    @Test
    public void noValueStandsInTwoClasses() throws IllegalAccessException
      {
        Map<Integer, String> classByValue = new HashMap<>();
        for (Class<?> type : new Class<?>[] {Drawable.class, Layout.class, Strings.class})
          {
            for (Map.Entry<String, Integer> id : read(type).entrySet())
              {
                String before = classByValue.putIfAbsent(id.getValue(), type.getSimpleName());
                // A repeat within one class is left to checkClass, so only a value first seen in
                // another class fails here.
                if (before != null && !before.equals(type.getSimpleName()))
                  {
                    throw new AssertionError(id.getKey() + " equals an ID in " + before);
                  }
              }
          }
      }
  }
