import a.a.Drawable;
import a.a.Layout;
import a.a.Strings;

/**
 * Reads a few IDs from each of the three classes and prints each name with its ID in hex. Run it
 * after the build with: java -cp target/classes example/PrintIds.java
 */
public class PrintIds
  {
    public static void main(String[] args)
      {
        print("Drawable.abc_ab_share_pack_mtrl_alpha", Drawable.abc_ab_share_pack_mtrl_alpha);
        print("Drawable.tooltip_frame_light", Drawable.tooltip_frame_light);
        print("Layout.abc_action_bar_title_item", Layout.abc_action_bar_title_item);
        print("Layout.support_simple_spinner_dropdown_item",
            Layout.support_simple_spinner_dropdown_item);
        print("Strings.abc_search_hint", Strings.abc_search_hint);
        print("Strings.search_menu_title", Strings.search_menu_title);
      }

    private static void print(String name, int id)
      {
        // toHexString prints the value as unsigned and unpadded, so 0x7F060001 prints as
        // 0x7f060001, and an ID with the top bit set still prints as eight digits.
        System.out.println(name + " = 0x" + Integer.toHexString(id));
      }
  }
