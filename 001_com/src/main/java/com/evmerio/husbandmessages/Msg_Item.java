/*
 * Holds a message text plus, depending on the constructor used, a string or an integer favourite
 * value; the unused one stays null, and only the text has a getter.
 */
package com.evmerio.husbandmessages;

public class Msg_Item {

    private String Letter_desc;
    private String Letter_fav;
    private Integer Letter_fav1;

    public Msg_Item(String desc) {
        this.Letter_desc = desc;
    }

    public Msg_Item(String desc, String fav) {
        this.Letter_desc = desc;
        this.Letter_fav = fav;
    }

    public Msg_Item(String desc, Integer fav1) {
        this.Letter_desc = desc;
        this.Letter_fav1 = fav1 ;
    }

    public String getLetter_desc() {
        return Letter_desc;
    }

}
