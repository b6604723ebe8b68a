package com.evmerio.husbandmessages;

/**
 * The Personalize screen's chosen text style, kept across messages. It starts at "regular", one of
 * the keys cm_FontStyleFragment switches on (a null key would throw there).
 */
public class cm_CustomFeature {
    public static String selectedStyle = "regular";
}
