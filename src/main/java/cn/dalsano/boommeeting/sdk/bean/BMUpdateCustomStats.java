/*
 * Plain data holders for a custom layout update. The outer object keeps a main layout and a host
 * layout, both of type MainLayout, plus a From tag. Each layout lists Tile entries that tie a
 * user, nickname, stream name and index together. ForceOn, DefaultLayout and Roll are nested
 * holders of the same kind with their own flags, and ForceOn and DefaultLayout also hold Tile
 * lists. No method checks or copies its input: getters return the stored references, so a tile
 * list edited through a getter changes the holder itself.
 */
package cn.dalsano.boommeeting.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Custom stats info.
 **/
public class BMUpdateCustomStats {
  /**
   * mainLayout.
   */
  private MainLayout mainLayout;

  /**
   * hostLayout.
   */
  private MainLayout hostLayout;
  /**
   * No constructor sets this, so it is null until assigned.
   */
  private From from;

  /**
   * Custom layout.
   */
  public static class MainLayout {
    /**
     * User ID.
     */
    private String user;
    /**
     * Layout style.
     */
    private int layoutStyle;
    /**
     * Tiles of the layout.
     */
    private ArrayList<Tile> tiles;

    @Override
    public String toString() {
      // Tiles print through each Tile's own toString; a null list or user prints as the text null.
      return "MainLayout{"
          + "user='" + user + '\''
          + ", layoutStyle=" + layoutStyle
          + ", tiles=" + tiles
          + '}';
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list change this
     * layout; null is stored as given.
     */
    public MainLayout(String user,
                      int layoutStyle,
                      ArrayList<Tile> tiles) {
      this.user = user;
      this.layoutStyle = layoutStyle;
      this.tiles = tiles;
    }

    /**
     * Named for the user ID but backed by the field user, so serialization still uses the name
     * user.
     */
    public String getUserId() {
      return user;
    }

    public void setUserId(String user) {
      this.user = user;
    }

    public int getLayoutStyle() {
      return layoutStyle;
    }

    public void setLayoutStyle(int layoutStyle) {
      this.layoutStyle = layoutStyle;
    }

    /**
     * Returns the live list, or null when none was supplied.
     */
    public ArrayList<Tile> getTiles() {
      return tiles;
    }

    public void setTiles(ArrayList<Tile> tiles) {
      this.tiles = tiles;
    }
  }

  /**
   * Null until setMainLayout runs, since the outer class sets no defaults.
   */
  public MainLayout getMainLayout() {
    return mainLayout;
  }

  public void setMainLayout(MainLayout mainLayout) {
    this.mainLayout = mainLayout;
  }

  /**
   * Shares the MainLayout shape, so the host view carries its own user, style and tile list.
   */
  public MainLayout getHostLayout() {
    return hostLayout;
  }

  public void setHostLayout(MainLayout hostLayout) {
    this.hostLayout = hostLayout;
  }

  /**
   * Tile information.
   */
  public static class Tile {
    /**
     * Stream name.
     */
    String stream;
    /**
     * Nickname.
     */
    String nickname;
    /**
     * Tile index.
     */
    int index;
    /**
     * User ID.
     */
    String user;
    /**
     * Whether this is a sub stream.
     */
    boolean isSubStream;

    /**
     * Defaults to false; neither constructor sets it, so only setHide changes it.
     */
    boolean isHide;

    public boolean isHide() {
      return isHide;
    }

    public void setHide(boolean hide) {
      isHide = hide;
    }

    public int getIndex() {
      return index;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    /**
     * Backed by the field user, as in MainLayout.
     */
    public String getUserId() {
      return user;
    }

    public void setUserId(String user) {
      this.user = user;
    }

    /**
     * Backed by the field stream, so serialized output uses stream, not streamId.
     */
    public String getStreamId() {
      return stream;
    }

    public void setStreamId(String stream) {
      this.stream = stream;
    }

    public String getNickname() {
      return nickname;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public boolean isSubStream() {
      return isSubStream;
    }

    public void setSubStream(boolean subStream) {
      isSubStream = subStream;
    }

    /**
     * Prints index, user, nickname and stream only; isSubStream and isHide do not appear.
     */
    @Override
    public String toString() {
      return "Tile{"
          + "index=" + index
          + ", user='" + user + '\''
          + ", nickname='" + nickname + '\''
          + ", stream='" + stream + '\''
          + '}';
    }

    /**
     * Leaves all strings null, index at 0 and both flags false.
     */
    public Tile() {}

    /**
     * Sets the four identity fields; isSubStream and isHide stay false until their setters run.
     */
    public Tile(int index, String user, String nickname, String stream) {
      this.index = index;
      this.user = user;
      this.nickname = nickname;
      this.stream = stream;
    }
  }

  /**
   * Wraps one tag string; with no no-argument constructor, code that builds one must supply the
   * tag.
   */
  public static class From {
    private String fromTag;

    public From(String fromTag) {
      this.fromTag = fromTag;
    }

    public String getFromTag() {
      return fromTag;
    }

    public void setFromTag(String fromTag) {
      this.fromTag = fromTag;
    }

    @Override
    public String toString() {
      return "From{" +
              "fromTag='" + fromTag + '\'' +
              '}';
    }
  }

  /**
   * Forced-on display.
   */
  public static class ForceOn {
    /**
     * User ID.
     */
    private String user;
    /**
     * Sharing or not.
     */
    private boolean isShare;
    /**
     * Set only through the four-argument constructor or setActive, and shown by toString.
     */
    private boolean active;
    /**
     * On the lower screen or not.
     */
    private boolean laterScreen;
    /**
     * Tiles.
     */
    private ArrayList<Tile> tiles;

    @Override
    public String toString() {
      return "ForceOn{"
          + "user='" + user + '\''
          + ", isShare=" + isShare
          + ", active=" + active
          + ", laterScreen=" + laterScreen
          + ", tiles=" + tiles
          + '}';
    }

    /**
     * Leaves user and tiles null and every flag false.
     */
    public ForceOn() {}

    /**
     * Takes no tile list, so tiles stays null until setTiles is called.
     */
    public ForceOn(String user, boolean isShare, boolean active, boolean laterScreen) {
      this.user = user;
      this.isShare = isShare;
      this.active = active;
      this.laterScreen = laterScreen;
    }

    /**
     * Spelled getUseId, not getUserId as in MainLayout and Tile; it reads the field user.
     */
    public String getUseId() {
      return user;
    }

    public void setUseId(String user) {
      this.user = user;
    }

    public boolean isShare() {
      return isShare;
    }

    public void setShare(boolean share) {
      isShare = share;
    }

    public boolean isActive() {
      return active;
    }

    public void setActive(boolean active) {
      this.active = active;
    }

    public boolean isLaterScreen() {
      return laterScreen;
    }

    public void setLaterScreen(boolean laterScreen) {
      this.laterScreen = laterScreen;
    }

    public ArrayList<Tile> getTiles() {
      return tiles;
    }

    public void setTiles(ArrayList<Tile> tiles) {
      this.tiles = tiles;
    }
  }

  /**
   * Default layout.
   */
  public static class DefaultLayout {
    /**
     * Layout mode.
     */
    @SerializedName("mode")
    private int layoutStyle;
    /**
     * Open the lower screen or not.
     */
    private boolean activeSubtiles;
    /**
     * Tiles.
     */
    private ArrayList<Tile> tiles;

    /**
     * Leaves layoutStyle at 0, activeSubtiles false and tiles null.
     */
    public DefaultLayout() {}

    @Override
    public String toString() {
      return "DefaultLayout{"
          + "layoutStyle=" + layoutStyle
          + ", activeSubtiles=" + activeSubtiles
          + ", tiles=" + tiles
          + '}';
    }

    /**
     * The parameter tile is the whole list and is stored by reference into tiles.
     */
    public DefaultLayout(int layoutStyle, boolean activeSubtiles, ArrayList<Tile> tile) {
      this.layoutStyle = layoutStyle;
      this.activeSubtiles = activeSubtiles;
      this.tiles = tile;
    }

    /**
     * The field carries SerializedName mode, so a JSON value under mode lands here, and
     * serializing writes mode rather than layoutStyle.
     */
    public int getLayoutStyle() {
      return layoutStyle;
    }

    public void setLayoutStyle(int layoutStyle) {
      this.layoutStyle = layoutStyle;
    }

    public boolean isActiveSubtiles() {
      return activeSubtiles;
    }

    public void setActiveSubtiles(boolean activeSubtiles) {
      this.activeSubtiles = activeSubtiles;
    }

    public ArrayList<Tile> getTiles() {
      return tiles;
    }

    public void setTiles(ArrayList<Tile> tiles) {
      this.tiles = tiles;
    }
  }

  /**
   * Roll call.
   */
  public static class Roll {
    /**
     * The roll call starts or not.
     */
    private boolean active;
    /**
     * The start time of the roll call.
     */
    private int start;
    /**
     * Rolling interval.
     */
    private int interval;

    @Override
    public String toString() {
      return "Roll{"
          + "active=" + active
          + ", start=" + start
          + ", interval=" + interval
          + '}';
    }

    public Roll() {}

    /**
     * Stores start and interval as given, with no range or ordering check between them.
     */
    public Roll(boolean active, int start, int interval) {
      this.active = active;
      this.start = start;
      this.interval = interval;
    }

    public boolean isActive() {
      return active;
    }

    public void setActive(boolean active) {
      this.active = active;
    }

    public int getStart() {
      return start;
    }

    public void setStart(int start) {
      this.start = start;
    }

    public int getInterval() {
      return interval;
    }

    public void setInterval(int interval) {
      this.interval = interval;
    }
  }

  public From getFrom() {
    return from;
  }

  public void setFrom(From from) {
    this.from = from;
  }

  @Override
  public String toString() {
    // Labelled BMCustomStats and covering mainLayout and from only; hostLayout is not printed.
    return "BMCustomStats{" +
            ", mainLayout=" + mainLayout +
            ", from=" + from +
            '}';
  }
}
