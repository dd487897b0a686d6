/*
 * Holds one store entry as a drawable resource id, a display name and a link, the same three
 * values Constants keeps in imgapp, appname and playlink.
 */
package game.ludo.ludogame.newludo.helper;

public class StoreModel
{
    int itemimg;
    String itemname;
    String itemlink;

    public int getItemimg() {
        return itemimg;
    }

    public void setItemimg(int itemimg) {
        this.itemimg = itemimg;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemlink() {
        return itemlink;
    }

    public void setItemlink(String itemlink) {
        this.itemlink = itemlink;
    }
}
