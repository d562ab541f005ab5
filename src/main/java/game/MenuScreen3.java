/*
 * Builds and runs a menu screen of eight scrollable rows, seven of them backed by a TextEditor,
 * whose titles and labels the constructor decodes from one shared short array. The constructor
 * fixes the panel geometry and creates the editors. resetFlags moves the selection with two key
 * slots or a pointer and keeps at most one editor active, onKeyEvent feeds key codes to enabled
 * editors, and paint draws the panel, titles and editors. Message 1 passes all seven editor ids to
 * GameLauncher.launch. Most field reads go through static accessors that return the field only
 * when an external guard check passes, and null or 0 otherwise. The static initializer runs before
 * any instance decodes its strings.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.CellAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ItemAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Implements Listener so that it can be passed as this to the left-key sprite built in the
 * constructor.
 */
public final class MenuScreen3 extends GameScreen2 implements Listener
{
    /**
     * The constructor sets this to the newest instance and clears() empties it, so a later
     * construction replaces the earlier reference.
     */
    public static MenuScreen3 instance;
    /**
     * Shared source for the decoded titles and labels; each decode call receives the whole array
     * plus three derived ints, so changing any value here changes what those calls return.
     */
    private static final short[] encodedData = {2681, 5372, 2577, 2631, 2769, 2577, 2629, 2779, 2655, 3171, 3146, 3277,
            3156, 3073, 3085, 3161, 3141, 3276, 3139, 3146, 3073, 3085, 3139, 3374, 3136, 3085, 3166, 3140, 3139, 3141,
            670, 7493, 1007, 942, 1005, 998, 7495, 942, 1018, 998, 574, 7507, 992, 1001, 942, 1018, 1020, 884, 2174,
            2160, 2163, 2169, 2212, 2189, 2058, 2195, 2250, 2185, 5711, 2202, 918, 633, 945, 1016, 955, 7549, 936, 2522,
            5976, 2473, 2200, 2528, 5966, 2535, 2473, 2557, 2529, 2534, 5928, 2528, 2469, 2473, 2200, 5954, 2536, 2473,
            2538, 2529, 5952, 2473, 2557, 2529, 2105, 2473, 2200, 2528, 5966, 2535, 2473, 2557, 5988, 2473, 2465, 2535,
            5942, 2556, 2473, 2538, 2426, 2464, 2471, 417, 427, 463, 59, 8016, 482, 427, 442, 435, 427, 511, 510, 8030,
            482, 427, 488, 483, 8002, 427, 488, 376, 427, 511, 483, 8008, 427, 488, 483, 42, 482, 427, 442, 435, 443,
            507, 427, 442, 427, 485, 492, 363, 498, 2445, 2468, 2486, 2490, 2470, 2477, 2531, 2453, 2466, 2477, 2531,
            2434, 2799, 2793, 2803, 2798, 2797, 2803, 2799, 2791, 2791, 2799, 1518, 1513, 1533, 1421, 1461, 1468, 1459,
            1533, 1436, 1533, 1453, 1523, 1516, 1519, 1533, 1452, 1523, 1439, 1417, 2437, 2436, 2443, 2442, 2441, 2440,
            2447, 2446, 2445, 1966, 1967, 1971, 1966, 1967, 1971, 1964, 1966, 1967, 1967, 299, 303, 337, 311, 8108, 351,
            316, 279, 402, 351, 306, 278, 273, 279, 2854, 2853, 2852, 2823, 2848, 2858, 2854, 2862, 2859, 2921, 2852,
            2856, 2858};
    public ScrollState menu;
    /**
     * Panel geometry is set once in the constructor; paint and resetFlags pass panelX, rowGap,
     * panelHeight and panelY in that order to drawPanelFrame and isPointInside as the panel
     * rectangle.
     */
    private int panelX;
    private int rowGap;
    private int panelHeight;
    private int panelY;
    private int panelTop;
    private int centerX;
    /**
     * Row the selection is on, from 0 to titles.length - 1, or -1 when the menu cell read in
     * onShowEvent yields -1; index 7 has no editor.
     */
    private int selectedIndex;
    /**
     * Seven editors, one for each row but the last title row; every loop over editors uses this
     * length, not the title count.
     */
    private TextEditor[] items = new TextEditor[7];
    /**
     * Eight row titles; their count sets the menu row count in paint and the wrap bound in
     * resetFlags.
     */
    private String[] titles;
    /**
     * Eight labels, the last from CellAccessors.defaultLabel(); only the first seven reach an
     * editor.
     */
    private String[] labels;

    public MenuScreen3()
    {
      // titles and labels are decoded from slices of encodedData
      short data[] = encodedDataOrNull();
      // Each decode follows one pattern: fetch the shared array again, build a mask from one key
      // source, and pass three constants XORed with key values from intOf, which yields 0 when its
      // guard fails.
      int mask = intOf(RuntimeGuards.keySource());
      String title1 = decodeWithGuardedAccessors3(data, 0x1aa7d9 ^ intOf(ItemAccessors.keySource()),
              0x1ab2b7 ^ intOf(ConfigAccessor.keySource()), 0x1ac852 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(StaticFieldReader.keySource());
      String title2 = decodeWithAccessors(data, 0x1aa755 ^ intOf(GameConstants.keySource()),
              0x1ac1dd ^ intOf(GuardedAccessors2.keySource()), 0x1ac940 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(GuardedFieldAccess.keySource());
      String title3 = decodeWithGuardedAccessors3(data, 0x1aba5f ^ intOf(ItemAccessors.keySeed()),
              0x1aaf52 ^ intOf(ConfigAccessor.keySeed()), 0x1aad4b ^ mask);
      data = encodedDataOrNull();
      mask = intOf(ConstantAccessors.keySource());
      String title4 = decodeWithConstantAccessors(data, 0x1ac215 ^ intOf(ConditionalAccessors.keySource()),
              0xdc21 ^ intOf(ConfigAccessor.keyToken()), 0x1abe5f ^ mask);
      data = encodedDataOrNull();
      mask = intOf(GuardedFieldAccess.keySeed());
      String title5 = decodeWithGuardedFieldAccess(data, 0x1ac5dd ^ intOf(GuardedFieldAccess.keyToken()),
              0x1ab66d ^ intOf(ActionTimer.keySource()), 0xd454 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(FieldAccessHelper.keySource());
      String title6 = decodeWithValueHelper(data, 0x1aaae3 ^ intOf(StringTable.keySource()),
              0x1ab6fa ^ intOf(GuardedAccess.keySource()), 0x1aa883 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(Layout.keySource());
      String title7 = decodeWithStringDecryptor(data, 0x1aafdd ^ intOf(ActionTimer.keySeed()),
              0x1ab6f3 ^ intOf(GuardedAccessors.keySource()), 0x1accc7 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(GuardedAccess.keySeed());
      // The eighth title has no editor; paint draws it with ActionTimer.getFrame() instead of the
      // icon.
      titles = new String[] {title1, title2, title3, title4, title5, title6, title7,
              decodeWithItemAccessors(data, 0x1aa76f ^ intOf(StringTable.keySeed()),
              0x1ac5a6 ^ intOf(ConstantAccessors.keySeed()), 0x1aaa37 ^ mask)};
      data = encodedDataOrNull();
      mask = intOf(GameLauncher.keySource());
      String label1 = decodeWithTextDecoder(data, 0x1aaff9 ^ intOf(ConditionalAccessors.keySeed()),
              0x1aab29 ^ intOf(ActionTimer.keyToken()), 0x1ab740 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(StaticFieldReader.keySeed());
      String label2 = decodeWithConstantAccessors(data, 0x1aa73a ^ intOf(GuardedAccessors.keySeed()),
              0x1ac180 ^ intOf(Layout.keySeed()), 0xd663 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(ValueHelper.keySource());
      String label3 = decodeWithAccessors2(data, 0x1ab26a ^ intOf(GuardedAccessors3.keySource()),
              0x1ab70f ^ intOf(RuntimeGuards.keySeed()), 0x1ab85b ^ mask);
      data = encodedDataOrNull();
      mask = intOf(CellAccessors.keySource());
      String label4 = decodeWithConstantAccessors2(data, 0x1ab206 ^ intOf(StringTable.keyToken()),
              0x1abe0d ^ intOf(GameConstants.keySeed()), 0x1abf97 ^ mask);
      data = encodedDataOrNull();
      mask = intOf(Accessors.keySource());
      String label5 = decodeWithItemAccessors(data, 0x1aaf88 ^ intOf(GuardedLookups.keySource()),
              0x1ab6f7 ^ intOf(GuardedAccess.keySource()), 0x1ab9fb ^ mask);
      data = encodedDataOrNull();
      mask = intOf(ConfigAccessor.keyMark());
      String label6 = decodeWithGameLauncher(data, 0x1abedd ^ intOf(GuardedAccessors2.keySeed()),
              0xdcb3 ^ intOf(StaticFieldReader.keySeed()), 0xdddd ^ mask);
      data = encodedDataOrNull();
      mask = intOf(GuardedAccessors.keyToken());
      // The last label comes from CellAccessors.defaultLabel() rather than from the shared array.
      labels = new String[] {label1, label2, label3, label4, label5, label6,
              decodeWithAccessors2(data, 0x1ab906 ^ intOf(Accessors2.keySource()),
              0x1abe90 ^ intOf(StringTable.keyMark()), 0x1abde3 ^ mask), CellAccessors.defaultLabel()};
      menu = new ScrollState();
      instance = this;
      // Worked layout for a 240 by 320 screen, assuming every guard passes: panelX 140, panelY
      // 280, panelTop 200 - 40 = 160, centerX 240 - 160 / 2 = 160.
      panelX = ConfigAccessor.screenWidth() - 100;
      rowGap = 10;
      panelHeight = 200;
      panelY = FieldAccessHelper.screenHeight() - 40;
      // Reads panelHeight back through its accessor, so it must follow that assignment; if
      // ConstantAccessors.guard() is not positive it reads 0 and panelTop becomes -40.
      panelTop = panelHeightOf(this) - 40;
      // Depends on panelTop through panelTopOf, so it has to come after the line above.
      centerX = ConfigAccessor.screenWidth() - panelTopOf(this) / 2;
      // Titles and labels both have eight entries, so index 7 of each is never given to an editor.
      for (int i = 0; i < itemsOf(this).length; i++)
      {
        itemsOf(this)[i] = new TextEditor();
        itemsOf(this)[i].title = titlesOf(this)[i];
        itemsOf(this)[i].offsetX = centerXOf(this);
        // Editors sit 50 apart from y 50, so editor 6 is at 350, and paint draws each title 13
        // above its editor.
        itemsOf(this)[i].offsetY = (i + 1) * 50;
        itemsOf(this)[i].spacing = panelTopOf(this);
        itemsOf(this)[i].cursorRow = StringDecryptor.defaultPad() + 2;
        // Every editor starts inactive and only editor 0 is switched on below, matching the
        // initial selectedIndex of 0.
        itemsOf(this)[i].active = false;
        GuardedAccessors3.applyFlag(itemsOf(this)[i], 3);
        Accessors2.attachLabel(itemsOf(this)[i], labelsOf(this)[i]);
        if (i == 0)
        {
          itemsOf(this)[i].active = true;
        }
      }
      // The value 1 passed here equals the only message code that onMessage acts on.
      leftKey = new Sprite2(GuardedAccessors3.plainText(), this, 1, null);
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
      instance = null;
    }

    /**
     * Like each decodeWith method, returns null unless its guard check passes; obj must be a
     * short[] or the cast throws ClassCastException.
     */
    public static String decodeWithConstantAccessors(Object obj, int i, int j, int k)
    {
      String s = null;
      if (StringTable.guard() < 0)
      {
        s = ConstantAccessors.decode((short[])obj, i, j, k);
      }
      return s;
    }

    /**
     * Passes when StringTable.guard() is zero or negative, while decodeWithConstantAccessors needs
     * it strictly negative.
     */
    public static String decodeWithStringDecryptor(Object obj, int i, int j, int k)
    {
      String s = null;
      if (StringTable.guard() <= 0)
      {
        s = StringDecryptor.decode((short[])obj, i, j, k);
      }
      return s;
    }

    /**
     * Like the other accessors ending in Of, casts obj to MenuScreen3 and returns the field only
     * when its guard passes, else null or 0; callers here index the result directly, so a null
     * gives a NullPointerException.
     */
    public static TextEditor[] itemsOf(Object obj)
    {
      TextEditor atexteditor[] = null;
      if (RuntimeGuards.guard() >= 0)
      {
        atexteditor = ((MenuScreen3)obj).items;
      }
      return atexteditor;
    }

    public static int panelXOf(Object obj)
    {
      int i = 0;
      if (ConfigAccessor.guard() > 0)
      {
        i = ((MenuScreen3)obj).panelX;
      }
      return i;
    }

    public static String decodeWithGameLauncher(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GuardedAccessors.guard() > 0)
      {
        s = GameLauncher.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static int centerXOf(Object obj)
    {
      int i = 0;
      if (ValueHelper.guard() <= 0)
      {
        i = ((MenuScreen3)obj).centerX;
      }
      return i;
    }

    /**
     * Returns the shared array itself, not a copy, when the guard passes.
     */
    public static short[] encodedDataOrNull()
    {
      short aword0[] = null;
      if (StaticFieldReader.guard() >= 0)
      {
        aword0 = MenuScreen3.encodedData;
      }
      return aword0;
    }

    /**
     * Returns 0 when FieldAccessHelper.guard() is negative, so each XORed constant in the
     * constructor is then used as it stands.
     */
    public static int intOf(Object obj)
    {
      int i = 0;
      if (FieldAccessHelper.guard() >= 0)
      {
        i = RuntimeGuards.keyValue(obj);
      }
      return i;
    }

    public static int rowGapOf(Object obj)
    {
      int i = 0;
      if (Accessors2.guard() <= 0)
      {
        i = ((MenuScreen3)obj).rowGap;
      }
      return i;
    }

    public static int panelYOf(Object obj)
    {
      int i = 0;
      if (GuardedAccess.guard() >= 0)
      {
        i = ((MenuScreen3)obj).panelY;
      }
      return i;
    }

    public static int panelTopOf(Object obj)
    {
      int i = 0;
      if (Accessors.guard() <= 0)
      {
        i = ((MenuScreen3)obj).panelTop;
      }
      return i;
    }

    public static String[] titlesOf(Object obj)
    {
      String as[] = null;
      if (CellAccessors.guard() < 0)
      {
        as = ((MenuScreen3)obj).titles;
      }
      return as;
    }

    public static String decodeWithAccessors2(Object obj, int i, int j, int k)
    {
      String s = null;
      if (ConstantAccessors.guard() >= 0)
      {
        s = Accessors2.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static String decodeWithConstantAccessors2(Object obj, int i, int j, int k)
    {
      String s = null;
      if (Accessors.guard() <= 0)
      {
        s = ConstantAccessors2.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static String decodeWithTextDecoder(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GuardedAccessors.guard() >= 0)
      {
        s = TextDecoder.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static String decodeWithGuardedAccessors3(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GuardedAccessors3.guard() > 0)
      {
        s = GuardedAccessors3.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static String decodeWithGuardedFieldAccess(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GuardedAccess.guard() >= 0)
      {
        s = GuardedFieldAccess.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static int panelHeightOf(Object obj)
    {
      int i = 0;
      if (ConstantAccessors.guard() > 0)
      {
        i = ((MenuScreen3)obj).panelHeight;
      }
      return i;
    }

    public static String[] labelsOf(Object obj)
    {
      String as[] = null;
      if (StringTable.guard() <= 0)
      {
        as = ((MenuScreen3)obj).labels;
      }
      return as;
    }

    public static String decodeWithItemAccessors(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GuardedAccessors.guard() >= 0)
      {
        s = ItemAccessors.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static String decodeWithAccessors(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GuardedLookups.guard() <= 0)
      {
        s = Accessors.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static String decodeWithValueHelper(Object obj, int i, int j, int k)
    {
      String s = null;
      if (GameLauncher.guard() <= 0)
      {
        s = ValueHelper.decode((short[])obj, i, j, k);
      }
      return s;
    }

    public static int selectedIndexOf(Object obj)
    {
      int i = 0;
      if (StaticFieldReader.guard() >= 0)
      {
        i = ((MenuScreen3)obj).selectedIndex;
      }
      return i;
    }

    @Override
    public final void onShowEvent()
    {
      int i = 0;
      super.onShowEvent();
      // cameraX moves one past the tick count and returns to 100 once it exceeds three layout
      // widths plus 100; with layoutWidth 240 the limit is 820, so a count of 820 gives 821 and
      // resets to 100.
      i = GameConstants.tickCount() + 1;
      MenuScreen.cameraX = i;
      if (i > Layout.layoutWidth() * 3 + 100)
      {
        MenuScreen.cameraX = 100;
      }
      i = 0;
      // Updates every editor, then on reaching the end reads the menu's current cell and leaves
      // the loop.
      do
      {
        if (i >= itemsOf(this).length)
        {
          ScrollEvent scrollevent = null;
          new ScrollEvent();
          scrollevent = Accessors2.findCell(ConditionalAccessors.menuOf(this));
          // Only a navigable or actionable cell changes the selection; its value is cast to byte,
          // so values above 127 wrap to negatives.
          if (CellAccessors.isNavigable(scrollevent) || ConditionalAccessors.isActionable(scrollevent))
          {
            selectedIndex = (byte)GuardedAccessors.cellValue(scrollevent);
          }
          ConfigAccessor.resetMenu(ConditionalAccessors.menuOf(this));
          // A value of -1 means no row is chosen, so every editor is switched off.
          if (selectedIndexOf(this) == -1)
          {
            for (i = 0; i < itemsOf(this).length; i++)
            {
              itemsOf(this)[i].active = false;
            }
          }
          break;
        }
        GuardedAccessors3.updateItem(itemsOf(this)[i]);
        i++;
      } while (true);
    }

    @Override
    public final void onKeyEvent(int i)
    {
      super.onKeyEvent(i);
      // Every enabled editor gets the key code, not only the active one.
      for (int j = 0; j < itemsOf(this).length; j++)
      {
        if (ConditionalAccessors.isEnabled(itemsOf(this)[j]))
        {
          ValueHelper.setValue(itemsOf(this)[j], i);
        }
      }
    }

    @Override
    public final void onMessage(int i, Object obj)
    {
      switch (i)
      {
      case 1: // '\001'
        // Passes the session id and the ids of editors 0 to 6 in row order; the eighth row has no
        // editor and adds nothing.
        GameLauncher.launch(ValueHelper.sessionId(), ConstantAccessors.itemId(itemsOf(this)[0]), ConstantAccessors.itemId(itemsOf(this)[1]), ConstantAccessors.itemId(itemsOf(this)[2]), ConstantAccessors.itemId(itemsOf(this)[3]), ConstantAccessors.itemId(itemsOf(this)[4]), ConstantAccessors.itemId(itemsOf(this)[5]), ConstantAccessors.itemId(itemsOf(this)[6]));
        game.main.GameCanvas.isSoundOn = false;
        Layout.applyOption(RuntimeGuards.selectedKey());
        break;
      // Any other message code is ignored.
      default:
        break;
      }
    }

    @Override
    public final void paint(ScaledGraphics scaledgraphics)
    {
      int i = 0;
      // Drawing order matters: background and frames first, then the menu, titles and editors, and
      // super.paint last so its output lies on top.
      StaticFieldReader.fillBackground(scaledgraphics, 0);
      Accessors2.fillArea(scaledgraphics, 0, 0, Layout.layoutWidth(), FieldAccessHelper.screenHeight());
      ConditionalAccessors.drawFrame(scaledgraphics);
      Layout.drawPanelFrame(panelXOf(this), rowGapOf(this), panelHeightOf(this), panelYOf(this), scaledgraphics);
      GuardedAccessors.drawSprite(GameConstants.background(), scaledgraphics, GuardedAccessors3.plainText(), ConfigAccessor.screenWidth(), rowGapOf(this) + 10, 2);
      // Sets one 50-pixel row for each title, starting 25 below rowGap, so with rowGap 10 the rows
      // start at y 35 and the height shrinks by the same 25.
      ActionTimer.configure(ConditionalAccessors.menuOf(this), titlesOf(this).length, 50, panelXOf(this), rowGapOf(this) + 25, panelHeightOf(this), panelYOf(this) - 25, true, 0);
      GuardedLookups.drawInRect(ConditionalAccessors.menuOf(this), scaledgraphics, panelXOf(this), rowGapOf(this) + 25, panelHeightOf(this), panelYOf(this) - 25);
      for (i = 0; i < titlesOf(this).length; i++)
      {
        // Each title sits 13 above its editor's offsetY, so row 0 is at 37 and row 7 at 387; only
        // the last row uses ActionTimer.getFrame() instead of the icon.
        if (i != titlesOf(this).length - 1)
        {
          GuardedAccessors.drawSprite(GuardedAccessors.getIcon(), scaledgraphics, titlesOf(this)[i], ConfigAccessor.screenWidth(), (i + 1) * 50 - 13, 2);
        }
        else
        {
          GuardedAccessors.drawSprite(ActionTimer.getFrame(), scaledgraphics, titlesOf(this)[i], ConfigAccessor.screenWidth(), (i + 1) * 50 - 13, 2);
        }
      }

      for (i = 0; i < itemsOf(this).length; i++)
      {
        ConstantAccessors2.paint(itemsOf(this)[i], scaledgraphics);
      }

      super.paint(scaledgraphics);
    }

    @Override
    public final void resetFlags()
    {
      int i = 0;
      // Key slot 2 moves up and slot 8 moves down; if both are down, only slot 2 is handled.
      // Example: from 0, up gives -1, which wraps to 7, and down from 7 gives 8, which wraps to 0.
      if (FieldAccessHelper.keysDown()[2])
      {
        // Selection wraps over 0 to titles.length - 1, so with 8 titles there are eight
        // positions, 0 to 7.
        selectedIndex = selectedIndexOf(this) - 1;
        if (selectedIndexOf(this) < 0)
        {
          selectedIndex = titlesOf(this).length - 1;
        }
        // The scroll offset is the row times the menu's stride, so row 3 with a stride of 50
        // scrolls to 150.
        RuntimeGuards.scrollTo(ConditionalAccessors.menuOf(this), selectedIndexOf(this) * GuardedFieldAccess.strideOf(ConditionalAccessors.menuOf(this)));
      }
      else if (FieldAccessHelper.keysDown()[8])
      {
        selectedIndex = selectedIndexOf(this) + 1;
        if (selectedIndexOf(this) >= titlesOf(this).length)
        {
          selectedIndex = 0;
        }
        RuntimeGuards.scrollTo(ConditionalAccessors.menuOf(this), selectedIndexOf(this) * GuardedFieldAccess.strideOf(ConditionalAccessors.menuOf(this)));
      }
      // After any key move, all editors are switched off and only the selected one, if it has an
      // editor, is switched on, so at most one is active.
      if (FieldAccessHelper.keysDown()[2] || FieldAccessHelper.keysDown()[8])
      {
        ActionTimer.resetInput();
        for (int j = 0; j < itemsOf(this).length; j++)
        {
          itemsOf(this)[j].active = false;
        }

        // Index 7 has no editor, so all editors stay inactive there.
        if (selectedIndexOf(this) < itemsOf(this).length)
        {
          itemsOf(this)[selectedIndexOf(this)].active = true;
        }
        RuntimeGuards.scrollTo(ConditionalAccessors.menuOf(this), selectedIndexOf(this) * GuardedFieldAccess.strideOf(ConditionalAccessors.menuOf(this)));
      }
      // A pointer inside the panel picks the last editor whose rectangle holds the point; i is
      // still 0 here, so the scan covers every editor. This runs after the key handling, so a hit
      // overrides a key move in the same call, but it changes selectedIndex without touching the
      // active flags.
      if (ConstantAccessors2.isPointInside(panelXOf(this), rowGapOf(this), panelHeightOf(this), panelYOf(this)) && GuardedAccessors.isLoaded())
      {
        for (int j = i; j < itemsOf(this).length; j++)
        {
          if (ConstantAccessors2.isPointInside(Accessors2.itemX(itemsOf(this)[j]), ItemAccessors.itemY(itemsOf(this)[j]), StaticFieldReader.itemWidth(itemsOf(this)[j]), StringDecryptor.itemHeight(itemsOf(this)[j])))
          {
            selectedIndex = j;
          }
        }
      }
      // Superclass handling runs after the selection update, and the input is reset once more
      // afterwards.
      super.resetFlags();
      ActionTimer.resetInput();
    }

    @Override
    public final void activate()
    {
      super.activate();
      // Refreshes the menu only after the superclass activation has run.
      Accessors.refresh(ConditionalAccessors.menuOf(this));
    }

    /**
     * Runs once at class load, before any constructor can decode its strings.
     */
    static
    {
      Accessors2.setup(41);
      StringDecryptor.initialize();
    }
}
