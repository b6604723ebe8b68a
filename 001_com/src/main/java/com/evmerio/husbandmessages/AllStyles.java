/*
 * Turns one input string into 45 decorated variants and returns them, in a fixed order, from
 * generate. Each style method appends its own label to the static list StylishTextHome.resultname,
 * so labels and results line up only through call order. The styles are of four kinds. Most look
 * each element up in a TreeMap and keep the original element when there is no entry; emptybubble
 * instead chains char replacements. Others wrap each character in a start/end pair, or insert or
 * append a fixed string or combining mark between or after characters. Apart from the shared label
 * list, nothing carries over between calls, and every table is rebuilt on each call.
 */
package com.evmerio.husbandmessages;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every generate call, on any instance, appends to the same static label list, so all instances
 * share that list.
 */
public class AllStyles {
    ArrayList<Integer> resultcount = new ArrayList<>();
    Context context;

    int num = 13;

    public AllStyles(Context context) {
        this.context = context;
    }

    /**
     * Runs all 45 styles on str1 in the order shown by the index comments and returns a new list
     * of 45 strings. Each style appends exactly one label to StylishTextHome.resultname while it
     * runs, so the k-th label added during this call names resultList entry k. A null str1 throws
     * NullPointerException from emptybubble after that method has already added its label.
     */
    public ArrayList<String> generate(String str1) {
        ArrayList<String> resultList = new ArrayList<>();

        resultList.add(emptybubble(str1));//0
        resultList.add(style1(str1));//1
        resultList.add(flip(str1));//2
        resultList.add(emptysquare(str1));//3
        resultList.add(filledsquare(str1));//4
        resultList.add(bracket1(str1));//5
        resultList.add(bracket2(str1));//6
        resultList.add(filledbubble(str1));//7
        resultList.add(dots(str1));//8
        resultList.add(wave(str1));//9

        // The trailing index comments are the only record of which style sits at each position;
        // inserting a style shifts every later result and label together.
        resultList.add(style2(str1));//10
        resultList.add(bracket3(str1));//11
        resultList.add(strike(str1));//12
        resultList.add(style4(str1));//13
        resultList.add(heartfilled(str1));//14
        resultList.add(style8(str1));//15
        resultList.add(underline(str1));//16
        resultList.add(bracket4(str1));//17
        resultList.add(style3(str1));//18
        resultList.add(bracket5(str1));//19


        resultList.add(style6(str1));//20
        resultList.add(style7(str1));//21
        resultList.add(bracket6(str1));//22
        resultList.add(style5(str1));//23
        resultList.add(bracket9(str1));//24
        resultList.add(wide(str1));//25
        resultList.add(bracket7(str1));//26
        resultList.add(slash(str1));//27
        resultList.add(star(str1));//28
        resultList.add(doubleunderline(str1));//29

        resultList.add(bracket10(str1));//30
        resultList.add(style9(str1));//31
        resultList.add(bracket8(str1));//32
        resultList.add(tildesign(str1));//33
        resultList.add(snowflake(str1));//34
        resultList.add(underline2(str1));//35
        resultList.add(heartempty(str1));//36
        resultList.add(style11(str1));//37
        resultList.add(bracket12(str1));//38
        resultList.add(style10(str1));//39


        resultList.add(underline3(str1));//40
        resultList.add(bracket11(str1));//41
        resultList.add(bubbles(str1));//42
        resultList.add(bracket13(str1));//43
        resultList.add(flower(str1));//44

        // The list always has 45 entries, because every style returns a string (possibly empty)
        // and none is skipped.
        return resultList;
    }



    /**
     * Swaps digits and ASCII letters one char value at a time with chained String.replace(char,
     * char) calls. Each char becomes exactly one char, so the output length in chars always equals
     * the input length: "ab1" stays three chars, each swapped for its own replacement. Spaces,
     * punctuation and any character outside 0-9, a-z and A-Z are left as they are.
     */
    String emptybubble(String input) {
        String s1 = "emptybubble";
        // The label is added before any work, so it is recorded even when input is null and the
        // first replace throws.
        StylishTextHome.resultname.add(s1);

        // Every replacement char lies above the ASCII range, so no later replace in the chain can
        // match an earlier result. A rule whose output was itself a digit or letter could be
        // rewritten by a later line.
        String result = input.replace('0', '\u24EA');
        result = result.replace('1', '\u2780');
        result = result.replace('2', '\u2781');
        result = result.replace('3', '\u2782');
        result = result.replace('4', '\u2783');
        result = result.replace('5', '\u2784');
        result = result.replace('6', '\u2785');
        result = result.replace('7', '\u2786');
        result = result.replace('8', '\u2787');
        result = result.replace('9', '\u2788');
        result = result.replace('a', '\u24D0');
        result = result.replace('b', '\u24D1');
        result = result.replace('c', '\u24D2');
        result = result.replace('d', '\u24D3');
        result = result.replace('e', '\u24D4');
        result = result.replace('f', '\u24D5');
        result = result.replace('g', '\u24D6');
        result = result.replace('h', '\u24D7');
        result = result.replace('i', '\u24D8');
        result = result.replace('j', '\u24D9');
        result = result.replace('k', '\u24DA');
        result = result.replace('l', '\u24DB');
        result = result.replace('m', '\u24DC');
        result = result.replace('n', '\u24DD');
        result = result.replace('o', '\u24DE');
        result = result.replace('p', '\u24DF');
        result = result.replace('q', '\u24E0');
        result = result.replace('r', '\u24E1');
        result = result.replace('s', '\u24E2');
        result = result.replace('t', '\u24E3');
        result = result.replace('u', '\u24E4');
        result = result.replace('v', '\u24E5');
        result = result.replace('w', '\u24E6');
        result = result.replace('x', '\u24E7');
        result = result.replace('y', '\u24E8');
        result = result.replace('z', '\u24E9');
        result = result.replace('A', '\u24B6');
        result = result.replace('B', '\u24B7');
        result = result.replace('C', '\u24B8');
        result = result.replace('D', '\u24B9');
        result = result.replace('E', '\u24BA');
        result = result.replace('F', '\u24BB');
        result = result.replace('G', '\u24BC');
        result = result.replace('H', '\u24BD');
        result = result.replace('I', '\u24BE');
        result = result.replace('J', '\u24BF');
        result = result.replace('K', '\u24C0');
        result = result.replace('L', '\u24C1');
        result = result.replace('M', '\u24C2');
        result = result.replace('N', '\u24C3');
        result = result.replace('O', '\u24C4');
        result = result.replace('P', '\u24C5');
        result = result.replace('Q', '\u24C6');
        result = result.replace('R', '\u24C7');
        result = result.replace('S', '\u24C8');
        result = result.replace('T', '\u24C9');
        result = result.replace('U', '\u24CA');
        result = result.replace('V', '\u24CB');
        result = result.replace('W', '\u24CC');
        result = result.replace('X', '\u24CD');
        result = result.replace('Y', '\u24CE');
        result = result.replace('Z', '\u24CF');
        return result;
    }

    /**
     * Looks up each input element in a table of the ten digits and all 52 letters and rejoins the
     * results; elements with no entry, such as spaces or punctuation, come back unchanged. Most
     * values are two-char surrogate pairs, so "Ab" of length 2 gives length 4. A few capitals map
     * to a single char instead. Empty input gives "", because split returns one empty element that
     * has no entry.
     */
    public String style1(String input) {//double-struck
        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();
        alphabet.put("0", "\uD835\uDFD8");
        alphabet.put("1", "\uD835\uDFD9");
        alphabet.put("2", "\uD835\uDFDA");
        alphabet.put("3", "\uD835\uDFDB");
        alphabet.put("4", "\uD835\uDFDC");
        alphabet.put("5", "\uD835\uDFDD");
        alphabet.put("6", "\uD835\uDFDE");
        alphabet.put("7", "\uD835\uDFDF");
        alphabet.put("8", "\uD835\uDFE0");
        alphabet.put("9", "\uD835\uDFE1");

        alphabet.put("a", "\uD835\uDD52");
        alphabet.put("b", "\uD835\uDD53");
        alphabet.put("c", "\uD835\uDD54");
        alphabet.put("d", "\uD835\uDD55");
        alphabet.put("e", "\uD835\uDD56");
        alphabet.put("f", "\uD835\uDD57");
        alphabet.put("g", "\uD835\uDD58");
        alphabet.put("h", "\uD835\uDD59");
        alphabet.put("i", "\uD835\uDD5A");
        alphabet.put("j", "\uD835\uDD5B");
        alphabet.put("k", "\uD835\uDD5C");
        alphabet.put("l", "\uD835\uDD5D");
        alphabet.put("m", "\uD835\uDD5E");
        alphabet.put("n", "\uD835\uDD5F");
        alphabet.put("o", "\uD835\uDD60");
        alphabet.put("p", "\uD835\uDD61");
        alphabet.put("q", "\uD835\uDD62");
        alphabet.put("r", "\uD835\uDD63");
        alphabet.put("s", "\uD835\uDD64");
        alphabet.put("t", "\uD835\uDD65");
        alphabet.put("u", "\uD835\uDD66");
        alphabet.put("v", "\uD835\uDD67");
        alphabet.put("w", "\uD835\uDD68");
        alphabet.put("x", "\uD835\uDD69");
        alphabet.put("y", "\uD835\uDD6A");
        alphabet.put("z", "\uD835\uDD6B");
        alphabet.put("A", "\uD835\uDD38");
        alphabet.put("B", "\uD835\uDD39");
        alphabet.put("C", "\u2102");
        alphabet.put("D", "\uD835\uDD3B");
        alphabet.put("E", "\uD835\uDD3C");
        alphabet.put("F", "\uD835\uDD3D");
        alphabet.put("G", "\uD835\uDD3E");
        alphabet.put("H", "\u210D");
        alphabet.put("I", "\uD835\uDD40");
        alphabet.put("J", "\uD835\uDD41");
        alphabet.put("K", "\uD835\uDD42");
        alphabet.put("L", "\uD835\uDD43");
        alphabet.put("M", "\uD835\uDD44");
        alphabet.put("N", "\u2115");
        alphabet.put("O", "\uD835\uDD46");
        alphabet.put("P", "\u2119");
        alphabet.put("Q", "\u211A");
        alphabet.put("R", "\u211D");
        alphabet.put("S", "\uD835\uDD4A");
        alphabet.put("T", "\uD835\uDD4B");
        alphabet.put("U", "\uD835\uDD4C");
        alphabet.put("V", "\uD835\uDD4D");
        alphabet.put("W", "\uD835\uDD4E");
        alphabet.put("X", "\uD835\uDD4F");
        alphabet.put("Y", "\uD835\uDD50");
        alphabet.put("Z", "\u2124");

        String style1 = "style1";
        // The label is added after the table is built but before the split, so a null input
        // records the label and then throws.
        StylishTextHome.resultname.add(style1);

        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            // split("") yields one element per char, without a leading empty element. For an empty
            // input it yields a single empty element.
            String key = characters[i];
            // TreeMap.get returns null for any element that is not a key, and the check below then
            // puts the original element back.
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        // Joining with no delimiter reassembles the elements in their original order, styled or
        // not.
        return String.join("", characters);//style1
    }

    /**
     * Swaps each element for its entry in this table but keeps the input order, so "ab" gives the
     * entry for a followed by the entry for b; the string is not reversed. Capital N and the
     * digits 0 and 8 have no key here, so they pass through unchanged, and the table's one
     * non-ASCII key maps to itself. The label is added only after the loop, so a null input throws
     * before any label is recorded.
     */
    public String flip(String input) {//flip
        // map each character to its upside-down form
        Map<String, String> alphabet = new TreeMap<>();
        alphabet.put("a", "\u0250");
        // Several entries are plain ASCII letters (b to q, p to d, n to u, M to W), so the output
        // can mix styled and ordinary characters. Each element is looked up once, not replaced in
        // a chain, so a q produced here is never turned back into b.
        alphabet.put("b", "q");
        alphabet.put("c", "\u0254");
        alphabet.put("d", "p");
        alphabet.put("e", "\u01DD");
        alphabet.put("f", "\u025F");
        alphabet.put("g", "\u0253");
        alphabet.put("h", "\u0265");
        alphabet.put("i", "\u0131");
        alphabet.put("j", "\u027E");
        alphabet.put("k", "\u029E");
        alphabet.put("l", "l");
        alphabet.put("m", "\u026F");
        alphabet.put("n", "u");
        alphabet.put("o", "o");
        alphabet.put("p", "d");
        alphabet.put("q", "b");
        alphabet.put("r", "\u0279");
        alphabet.put("s", "s");
        alphabet.put("t", "\u0287");
        alphabet.put("u", "n");
        alphabet.put("v", "\u028C");
        alphabet.put("w", "\u028D");
        alphabet.put("x", "x");
        alphabet.put("y", "\u028E");
        alphabet.put("z", "z");
        alphabet.put("A", "\u2200");
        alphabet.put("B", "\u1660");
        alphabet.put("C", "\u0186");
        alphabet.put("D", "\u15E1");
        alphabet.put("E", "\u018E");
        alphabet.put("F", "\u2132");
        alphabet.put("G", "\u2141");
        alphabet.put("H", "H");
        alphabet.put("I", "I");
        alphabet.put("J", "\u017F");
        alphabet.put("K", "\u22CA");
        alphabet.put("L", "\u02E5");
        alphabet.put("M", "W");
        alphabet.put("\u0274", "\u0274");
        alphabet.put("O", "O");
        alphabet.put("P", "\u0500");
        alphabet.put("Q", "\u038C");
        alphabet.put("R", "\u1D1A");
        alphabet.put("S", "S");
        alphabet.put("T", "\u22A5");
        alphabet.put("U", "\u2229");
        alphabet.put("V", "\u039B");
        alphabet.put("Y", "\u2144");
        alphabet.put("W", "M");
        alphabet.put("X", "X");
        alphabet.put("Z", "Z");
        alphabet.put("1", "\u21C2");
        alphabet.put("2", "\u1105");
        alphabet.put("3", "\u0190");
        alphabet.put("4", "\u3123");
        alphabet.put("5", "\u078E");
        // 6 and 9 swap with each other; because each element is looked up once, "69" becomes "96",
        // not "66".
        alphabet.put("6", "9");
        alphabet.put("9", "6");
        alphabet.put("7", "\u3125");

        // split the input string into an array of characters
        String[] characters = input.split("");
        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }

        // The result is joined before the label is added; the label string only names the style
        // and plays no part in the output.
        String result = String.join("", characters);
        String style2 = "flip";

        StylishTextHome.resultname.add(style2);

        return result;

    }

    /**
     * Uses the same lookup-and-fallback scheme as style1, but both cases of a letter share one
     * entry, so case is lost: "Ab" and "aB" give identical output. Each letter becomes one
     * two-char surrogate pair, so the output grows by one char per letter.
     */
    public String emptysquare(String input) {//emptysquare
        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();

        // These identity entries for digits change nothing; without them, the null fallback would
        // return the same digit.
        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD83C\uDD30");
        alphabet.put("b", "\uD83C\uDD31");
        alphabet.put("c", "\uD83C\uDD32");
        alphabet.put("d", "\uD83C\uDD33");
        alphabet.put("e", "\uD83C\uDD34");
        alphabet.put("f", "\uD83C\uDD35");
        alphabet.put("g", "\uD83C\uDD36");
        alphabet.put("h", "\uD83C\uDD37");
        alphabet.put("i", "\uD83C\uDD38");
        alphabet.put("j", "\uD83C\uDD39");
        alphabet.put("k", "\uD83C\uDD3A");
        alphabet.put("l", "\uD83C\uDD3B");
        alphabet.put("m", "\uD83C\uDD3C");
        alphabet.put("n", "\uD83C\uDD3D");
        alphabet.put("o", "\uD83C\uDD3E");
        alphabet.put("p", "\uD83C\uDD3F");
        alphabet.put("q", "\uD83C\uDD40");
        alphabet.put("r", "\uD83C\uDD41");
        alphabet.put("s", "\uD83C\uDD42");
        alphabet.put("t", "\uD83C\uDD43");
        alphabet.put("u", "\uD83C\uDD44");
        alphabet.put("v", "\uD83C\uDD45");
        alphabet.put("w", "\uD83C\uDD46");
        alphabet.put("x", "\uD83C\uDD47");
        alphabet.put("y", "\uD83C\uDD48");
        alphabet.put("z", "\uD83C\uDD49");
        alphabet.put("A", "\uD83C\uDD30");
        alphabet.put("B", "\uD83C\uDD31");
        alphabet.put("C", "\uD83C\uDD32");
        alphabet.put("D", "\uD83C\uDD33");
        alphabet.put("E", "\uD83C\uDD34");
        alphabet.put("F", "\uD83C\uDD35");
        alphabet.put("G", "\uD83C\uDD36");
        alphabet.put("H", "\uD83C\uDD37");
        alphabet.put("I", "\uD83C\uDD38");
        alphabet.put("J", "\uD83C\uDD39");
        alphabet.put("K", "\uD83C\uDD3A");
        alphabet.put("L", "\uD83C\uDD3B");
        alphabet.put("M", "\uD83C\uDD3C");
        alphabet.put("N", "\uD83C\uDD3D");
        alphabet.put("O", "\uD83C\uDD3E");
        alphabet.put("P", "\uD83C\uDD3F");
        alphabet.put("Q", "\uD83C\uDD40");
        alphabet.put("R", "\uD83C\uDD41");
        alphabet.put("S", "\uD83C\uDD42");
        alphabet.put("T", "\uD83C\uDD43");
        alphabet.put("U", "\uD83C\uDD44");
        alphabet.put("V", "\uD83C\uDD45");
        alphabet.put("W", "\uD83C\uDD46");
        alphabet.put("X", "\uD83C\uDD47");
        alphabet.put("Y", "\uD83C\uDD48");
        alphabet.put("Z", "\uD83C\uDD49");
        String style3 = "emptysquare";

        // The label is recorded before the split, so a null input adds it and then throws on
        // split.
        StylishTextHome.resultname.add(style3);
        // split the input string into an array of characters
        String[] characters = input.split("");
        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);

    }

    /**
     * Case-insensitive lookup like emptysquare but with a different table: each letter of either
     * case becomes one surrogate pair, while digits and everything else stay as they are. The
     * label is added first, before the table is built.
     */
    public String filledsquare(String input) {//filledsquare
        String style4 = "filledsquare";
        StylishTextHome.resultname.add(style4);

        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        // The entries are listed in keyboard-row order rather than alphabetically. This has no
        // effect, because TreeMap keeps its keys sorted and lookup is by exact key.
        alphabet.put("q", "\uD83C\uDD80");
        alphabet.put("w", "\uD83C\uDD86");
        alphabet.put("e", "\uD83C\uDD74");
        alphabet.put("r", "\uD83C\uDD81");
        alphabet.put("t", "\uD83C\uDD83");
        alphabet.put("y", "\uD83C\uDD88");
        alphabet.put("u", "\uD83C\uDD84");
        alphabet.put("i", "\uD83C\uDD78");
        alphabet.put("o", "\uD83C\uDD7E");
        alphabet.put("p", "\uD83C\uDD7F");
        alphabet.put("a", "\uD83C\uDD70");
        alphabet.put("s", "\uD83C\uDD82");
        alphabet.put("d", "\uD83C\uDD73");
        alphabet.put("f", "\uD83C\uDD75");
        alphabet.put("g", "\uD83C\uDD76");
        alphabet.put("h", "\uD83C\uDD77");
        alphabet.put("j", "\uD83C\uDD79");
        alphabet.put("k", "\uD83C\uDD7A");
        alphabet.put("l", "\uD83C\uDD7B");
        alphabet.put("z", "\uD83C\uDD89");
        alphabet.put("x", "\uD83C\uDD87");
        alphabet.put("c", "\uD83C\uDD72");
        alphabet.put("v", "\uD83C\uDD85");
        alphabet.put("b", "\uD83C\uDD71");
        alphabet.put("n", "\uD83C\uDD7D");
        alphabet.put("m", "\uD83C\uDD7C");

        alphabet.put("Q", "\uD83C\uDD80");
        alphabet.put("W", "\uD83C\uDD86");
        alphabet.put("E", "\uD83C\uDD74");
        alphabet.put("R", "\uD83C\uDD81");
        alphabet.put("T", "\uD83C\uDD83");
        alphabet.put("Y", "\uD83C\uDD88");
        alphabet.put("U", "\uD83C\uDD84");
        alphabet.put("I", "\uD83C\uDD78");
        alphabet.put("O", "\uD83C\uDD7E");
        alphabet.put("P", "\uD83C\uDD7F");
        alphabet.put("A", "\uD83C\uDD70");
        alphabet.put("S", "\uD83C\uDD82");
        alphabet.put("D", "\uD83C\uDD73");
        alphabet.put("F", "\uD83C\uDD75");
        alphabet.put("G", "\uD83C\uDD76");
        alphabet.put("H", "\uD83C\uDD77");
        alphabet.put("J", "\uD83C\uDD79");
        alphabet.put("K", "\uD83C\uDD7A");
        alphabet.put("L", "\uD83C\uDD7B");
        alphabet.put("Z", "\uD83C\uDD89");
        alphabet.put("X", "\uD83C\uDD87");
        alphabet.put("C", "\uD83C\uDD72");
        alphabet.put("V", "\uD83C\uDD85");
        alphabet.put("B", "\uD83C\uDD71");
        alphabet.put("N", "\uD83C\uDD7D");
        alphabet.put("M", "\uD83C\uDD7C");

        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;

            }

        }
        return String.join("", characters);

    }

    /**
     * Wraps every element except a single space in the start/end pair. "a b" becomes start a end,
     * a bare space, then start b end. A tab or newline is wrapped like any other character, since
     * only the exact string " " is skipped.
     */
    public String bracket1(String input) {//bracket
        String style5 = "bracket1";
        StylishTextHome.resultname.add(style5);

        String start = "\u3010";
        String end = "\u3011";
        // The split yields one element per character, a surrogate pair included. An empty input
        // yields a single "" element, not an empty array.
        String[] characters = input.split("(?s)(?<=.)");

        // Writes the split array to the Android log at error level, under the tag "brackets
        // array", on every call, so the input text appears in the log.
        Log.e("brackets array", Arrays.toString(characters));

        for (int i = 0; i < characters.length; i++) {
            // The "" check stops the lone element of an empty input from becoming an empty bracket
            // pair, so "" returns "". A surrogate pair stays whole inside one bracket pair.
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            }
        }
        return String.join("", characters);

    }

    /**
     * Applies the same wrapping rule as bracket1 with a different pair and without logging. Single
     * spaces stay bare, empty input returns "", and every other element, a newline included, gets
     * its own pair.
     */
    public String bracket2(String input) {//bracket
        String style6 = "bracket2";
        StylishTextHome.resultname.add(style6);
        String start = "\u300e";
        String end = "\u300f";
        // The (?s) flag lets the dot match line terminators, so a newline becomes its own element
        // and is wrapped too.
        String[] characters = input.split("(?s)(?<=.)");


        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            }
        }
        return String.join("", characters);

    }

    /**
     * Case-insensitive lookup laid out like filledsquare but with a different range of values.
     * Both cases of a letter give the same surrogate pair, and digits and unmapped elements pass
     * through. The output is therefore at most twice the input length in chars.
     */
    public String filledbubble(String input) {//filledbubble
        String style7 = "filledbubble";
        StylishTextHome.resultname.add(style7);

        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        // Each letter entry is two chars, while the digit entries above are one, so a string of
        // only digits and punctuation keeps its exact length.
        alphabet.put("q", "\uD83C\uDD60");
        alphabet.put("w", "\uD83C\uDD66");
        alphabet.put("e", "\uD83C\uDD54");
        alphabet.put("r", "\uD83C\uDD61");
        alphabet.put("t", "\uD83C\uDD63");
        alphabet.put("y", "\uD83C\uDD68");
        alphabet.put("u", "\uD83C\uDD64");
        alphabet.put("i", "\uD83C\uDD58");
        alphabet.put("o", "\uD83C\uDD5E");
        alphabet.put("p", "\uD83C\uDD5F");
        alphabet.put("a", "\uD83C\uDD50");
        alphabet.put("s", "\uD83C\uDD62");
        alphabet.put("d", "\uD83C\uDD53");
        alphabet.put("f", "\uD83C\uDD55");
        alphabet.put("g", "\uD83C\uDD56");
        alphabet.put("h", "\uD83C\uDD57");
        alphabet.put("j", "\uD83C\uDD59");
        alphabet.put("k", "\uD83C\uDD5A");
        alphabet.put("l", "\uD83C\uDD5B");
        alphabet.put("z", "\uD83C\uDD69");
        alphabet.put("x", "\uD83C\uDD67");
        alphabet.put("c", "\uD83C\uDD52");
        alphabet.put("v", "\uD83C\uDD65");
        alphabet.put("b", "\uD83C\uDD51");
        alphabet.put("n", "\uD83C\uDD5D");
        alphabet.put("m", "\uD83C\uDD5C");

        alphabet.put("Q", "\uD83C\uDD60");
        alphabet.put("W", "\uD83C\uDD66");
        alphabet.put("E", "\uD83C\uDD54");
        alphabet.put("R", "\uD83C\uDD61");
        alphabet.put("T", "\uD83C\uDD63");
        alphabet.put("Y", "\uD83C\uDD68");
        alphabet.put("U", "\uD83C\uDD64");
        alphabet.put("I", "\uD83C\uDD58");
        alphabet.put("O", "\uD83C\uDD5E");
        alphabet.put("P", "\uD83C\uDD5F");
        alphabet.put("A", "\uD83C\uDD50");
        alphabet.put("S", "\uD83C\uDD62");
        alphabet.put("D", "\uD83C\uDD53");
        alphabet.put("F", "\uD83C\uDD55");
        alphabet.put("G", "\uD83C\uDD56");
        alphabet.put("H", "\uD83C\uDD57");
        alphabet.put("J", "\uD83C\uDD59");
        alphabet.put("K", "\uD83C\uDD5A");
        alphabet.put("L", "\uD83C\uDD5B");
        alphabet.put("Z", "\uD83C\uDD69");
        alphabet.put("X", "\uD83C\uDD67");
        alphabet.put("C", "\uD83C\uDD52");
        alphabet.put("V", "\uD83C\uDD65");
        alphabet.put("B", "\uD83C\uDD51");
        alphabet.put("N", "\uD83C\uDD5D");
        alphabet.put("M", "\uD83C\uDD5C");

        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }

        }

        return String.join("", characters);

    }

    /**
     * Puts the separator before, between and after the characters: "ab" gives S a S b S, where S
     * is the light-shade char, so n characters gain n + 1 separators. Spaces count as characters
     * and are separated too. Empty input splits to one empty element and returns just the two
     * outer separators, which is two, not one.
     */
    public String dots(String input) {//dots
        String style8 = "dots";
        StylishTextHome.resultname.add(style8);


        String start = "\u2591"; // Unicode for "light shade" character
        String end = "\u2591"; // Unicode for "light shade" character
        String separator = "\u2591"; // Unicode for "light shade" character

        // With (?s), a newline is an element and gets separators on both sides like any other
        // character.
        String[] characters = input.split("(?s)(?<=.)");

        // A surrogate pair in the input is one element, so the separator never splits it.
        String joinedString = String.join(separator, characters);

        // Start and end are added outside the join, so they appear even when the join produced an
        // empty string.
        return start + joinedString + end;
    }

    /**
     * Uses the same layout as dots with the triple-tilde char: "hi" becomes T h T i T, spaces are
     * separated like letters, and empty input yields just two tildes.
     */
    public String wave(String input) {//wave
        String style9 = "wave";
        StylishTextHome.resultname.add(style9);


        String start = "\u224b"; // Unicode for "triple tilde" character
        String end = "\u224b"; // Unicode for "triple tilde" character
        String separator = "\u224b"; // Unicode for "triple tilde" character

        String[] characters = input.split("(?s)(?<=.)");

        // For a single-char input, the join adds nothing and only the outer pair surrounds it,
        // giving three chars.
        String joinedString = String.join(separator, characters);

        return start + joinedString + end;
    }

    /**
     * Case-preserving lookup in which lower and upper letters have separate entries, each a
     * two-char surrogate pair, and digits map to themselves. "Ab1" becomes four chars of styled
     * letters followed by the plain 1, five chars in all.
     */
    public String style2(String input) {//bold fraktur
        String style10 = "style2";
        StylishTextHome.resultname.add(style10);

        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDD86");
        alphabet.put("b", "\uD835\uDD87");
        alphabet.put("c", "\uD835\uDD88");
        alphabet.put("d", "\uD835\uDD89");
        alphabet.put("e", "\uD835\uDD8A");
        alphabet.put("f", "\uD835\uDD8B");
        alphabet.put("g", "\uD835\uDD8C");
        alphabet.put("h", "\uD835\uDD8D");
        alphabet.put("i", "\uD835\uDD8E");
        alphabet.put("j", "\uD835\uDD8F");
        alphabet.put("k", "\uD835\uDD90");
        alphabet.put("l", "\uD835\uDD91");
        alphabet.put("m", "\uD835\uDD92");
        alphabet.put("n", "\uD835\uDD93");
        alphabet.put("o", "\uD835\uDD94");
        alphabet.put("p", "\uD835\uDD95");
        alphabet.put("q", "\uD835\uDD96");
        alphabet.put("r", "\uD835\uDD97");
        alphabet.put("s", "\uD835\uDD98");
        alphabet.put("t", "\uD835\uDD99");
        alphabet.put("u", "\uD835\uDD9A");
        alphabet.put("v", "\uD835\uDD9B");
        alphabet.put("w", "\uD835\uDD9C");
        alphabet.put("x", "\uD835\uDD9D");
        alphabet.put("y", "\uD835\uDD9E");
        alphabet.put("z", "\uD835\uDD9F");
        alphabet.put("A", "\uD835\uDD6C");
        alphabet.put("B", "\uD835\uDD6D");
        alphabet.put("C", "\uD835\uDD6E");
        alphabet.put("D", "\uD835\uDD6F");
        alphabet.put("E", "\uD835\uDD70");
        alphabet.put("F", "\uD835\uDD71");
        alphabet.put("G", "\uD835\uDD72");
        alphabet.put("H", "\uD835\uDD73");
        alphabet.put("I", "\uD835\uDD74");
        alphabet.put("J", "\uD835\uDD75");
        alphabet.put("K", "\uD835\uDD76");
        alphabet.put("L", "\uD835\uDD77");
        alphabet.put("M", "\uD835\uDD78");
        alphabet.put("N", "\uD835\uDD79");
        alphabet.put("O", "\uD835\uDD7A");
        alphabet.put("P", "\uD835\uDD7B");
        alphabet.put("Q", "\uD835\uDD7C");
        alphabet.put("R", "\uD835\uDD7D");
        alphabet.put("S", "\uD835\uDD7E");
        alphabet.put("T", "\uD835\uDD7F");
        alphabet.put("U", "\uD835\uDD80");
        alphabet.put("V", "\uD835\uDD81");
        alphabet.put("W", "\uD835\uDD82");
        alphabet.put("X", "\uD835\uDD83");
        alphabet.put("Y", "\uD835\uDD84");
        alphabet.put("Z", "\uD835\uDD85");

        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            // An element that is not a digit or ASCII letter is not a key, so the fallback below
            // keeps it, which leaves spaces and punctuation untouched.
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Wraps each non-space element in square brackets and adds a space after the closing bracket,
     * while spaces pass through as they are. Tracing "a b": the elements a, space, b become "[a]
     * ", " ", "[b] ", joined to "[a]  [b] ". Words end up two spaces apart, and the output ends
     * with a space whenever the input ends with a non-space.
     */
    public String bracket3(String input) {//bracket
        String style11 = "bracket3";
        StylishTextHome.resultname.add(style11);


        String firststart = "[";
        String lastend = "]";
        String[] characters = input.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                // The extra space belongs to each wrapped element, not to the gaps, so even
                // adjacent letters come out separated: "ab" gives "[a] [b] ".
                characters[i] = firststart + characters[i] + lastend + " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Appends the same two combining marks to every ASCII letter, keeping the base letter and its
     * case. Digits, spaces and other characters get no marks, so "a1" becomes a plus two marks,
     * then 1: four chars in all.
     */
    public String bubbles(String input) {//bubbles
        String style12 = "bubbles";
        StylishTextHome.resultname.add(style12);


        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        // Each value starts with its own key letter, so the styled text still reads as the
        // original letters, with the marks attached after each.
        alphabet.put("q", "q\u0366\u0325");
        alphabet.put("w", "w\u0366\u0325");
        alphabet.put("e", "e\u0366\u0325");
        alphabet.put("r", "r\u0366\u0325");
        alphabet.put("t", "t\u0366\u0325");
        alphabet.put("y", "y\u0366\u0325");
        alphabet.put("u", "u\u0366\u0325");
        alphabet.put("i", "i\u0366\u0325");
        alphabet.put("o", "o\u0366\u0325");
        alphabet.put("p", "p\u0366\u0325");
        alphabet.put("a", "a\u0366\u0325");
        alphabet.put("s", "s\u0366\u0325");
        alphabet.put("d", "d\u0366\u0325");
        alphabet.put("f", "f\u0366\u0325");
        alphabet.put("g", "g\u0366\u0325");
        alphabet.put("h", "h\u0366\u0325");
        alphabet.put("j", "j\u0366\u0325");
        alphabet.put("k", "k\u0366\u0325");
        alphabet.put("l", "l\u0366\u0325");
        alphabet.put("z", "z\u0366\u0325");
        alphabet.put("x", "x\u0366\u0325");
        alphabet.put("c", "c\u0366\u0325");
        alphabet.put("v", "v\u0366\u0325");
        alphabet.put("b", "b\u0366\u0325");
        alphabet.put("n", "n\u0366\u0325");
        alphabet.put("m", "m\u0366\u0325");

        alphabet.put("Q", "Q\u0366\u0325");
        alphabet.put("W", "W\u0366\u0325");
        alphabet.put("E", "E\u0366\u0325");
        alphabet.put("R", "R\u0366\u0325");
        alphabet.put("T", "T\u0366\u0325");
        alphabet.put("Y", "Y\u0366\u0325");
        alphabet.put("U", "U\u0366\u0325");
        alphabet.put("I", "I\u0366\u0325");
        alphabet.put("O", "O\u0366\u0325");
        alphabet.put("P", "P\u0366\u0325");
        alphabet.put("A", "A\u0366\u0325");
        alphabet.put("S", "S\u0366\u0325");
        alphabet.put("D", "D\u0366\u0325");
        alphabet.put("F", "F\u0366\u0325");
        alphabet.put("G", "G\u0366\u0325");
        alphabet.put("H", "H\u0366\u0325");
        alphabet.put("J", "J\u0366\u0325");
        alphabet.put("K", "K\u0366\u0325");
        alphabet.put("L", "L\u0366\u0325");
        alphabet.put("Z", "Z\u0366\u0325");
        alphabet.put("X", "X\u0366\u0325");
        alphabet.put("C", "C\u0366\u0325");
        alphabet.put("V", "V\u0366\u0325");
        alphabet.put("B", "B\u0366\u0325");
        alphabet.put("N", "N\u0366\u0325");
        alphabet.put("M", "M\u0366\u0325");


        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);

    }

    /**
     * Works like bubbles but appends one combining mark per letter, so "ab c" gives a, mark, b,
     * mark, space, c, mark: seven chars. Only ASCII letters get the mark; digits and spaces are
     * left plain, unlike slash, which marks every element.
     */
    public String strike(String input) {//strike
        String style13 = "strike";
        StylishTextHome.resultname.add(style13);


        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        // The mark always follows the letter, because a combining mark attaches to the char before
        // it; putting it first would attach it to the previous character instead.
        alphabet.put("q", "q\u0336");
        alphabet.put("w", "w\u0336");
        alphabet.put("e", "e\u0336");
        alphabet.put("r", "r\u0336");
        alphabet.put("t", "t\u0336");
        alphabet.put("y", "y\u0336");
        alphabet.put("u", "u\u0336");
        alphabet.put("i", "i\u0336");
        alphabet.put("o", "o\u0336");
        alphabet.put("p", "p\u0336");
        alphabet.put("a", "a\u0336");
        alphabet.put("s", "s\u0336");
        alphabet.put("d", "d\u0336");
        alphabet.put("f", "f\u0336");
        alphabet.put("g", "g\u0336");
        alphabet.put("h", "h\u0336");
        alphabet.put("j", "j\u0336");
        alphabet.put("k", "k\u0336");
        alphabet.put("l", "l\u0336");
        alphabet.put("z", "z\u0336");
        alphabet.put("x", "x\u0336");
        alphabet.put("c", "c\u0336");
        alphabet.put("v", "v\u0336");
        alphabet.put("b", "b\u0336");
        alphabet.put("n", "n\u0336");
        alphabet.put("m", "m\u0336");

        alphabet.put("Q", "Q\u0336");
        alphabet.put("W", "W\u0336");
        alphabet.put("E", "E\u0336");
        alphabet.put("R", "R\u0336");
        alphabet.put("T", "T\u0336");
        alphabet.put("Y", "Y\u0336");
        alphabet.put("U", "U\u0336");
        alphabet.put("I", "I\u0336");
        alphabet.put("O", "O\u0336");
        alphabet.put("P", "P\u0336");
        alphabet.put("A", "A\u0336");
        alphabet.put("S", "S\u0336");
        alphabet.put("D", "D\u0336");
        alphabet.put("F", "F\u0336");
        alphabet.put("G", "G\u0336");
        alphabet.put("H", "H\u0336");
        alphabet.put("J", "J\u0336");
        alphabet.put("K", "K\u0336");
        alphabet.put("L", "L\u0336");
        alphabet.put("Z", "Z\u0336");
        alphabet.put("X", "X\u0336");
        alphabet.put("C", "C\u0336");
        alphabet.put("V", "V\u0336");
        alphabet.put("B", "B\u0336");
        alphabet.put("N", "N\u0336");
        alphabet.put("M", "M\u0336");


        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Case-preserving lookup of the same form as style2, using another range of surrogate pairs.
     * Every letter doubles in char length, digits and other characters stay as they are, and empty
     * input returns "".
     */
    public String style3(String input) {//bold script
        String style14 = "style3";
        StylishTextHome.resultname.add(style14);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDCEA");
        alphabet.put("b", "\uD835\uDCEB");
        alphabet.put("c", "\uD835\uDCEC");
        alphabet.put("d", "\uD835\uDCED");
        alphabet.put("e", "\uD835\uDCEE");
        alphabet.put("f", "\uD835\uDCEF");
        alphabet.put("g", "\uD835\uDCF0");
        alphabet.put("h", "\uD835\uDCF1");
        alphabet.put("i", "\uD835\uDCF2");
        alphabet.put("j", "\uD835\uDCF3");
        alphabet.put("k", "\uD835\uDCF4");
        alphabet.put("l", "\uD835\uDCF5");
        alphabet.put("m", "\uD835\uDCF6");
        alphabet.put("n", "\uD835\uDCF7");
        alphabet.put("o", "\uD835\uDCF8");
        alphabet.put("p", "\uD835\uDCF9");
        alphabet.put("q", "\uD835\uDCFA");
        alphabet.put("r", "\uD835\uDCFB");
        alphabet.put("s", "\uD835\uDCFC");
        alphabet.put("t", "\uD835\uDCFD");
        alphabet.put("u", "\uD835\uDCFE");
        alphabet.put("v", "\uD835\uDCFF");
        alphabet.put("w", "\uD835\uDD00");
        alphabet.put("x", "\uD835\uDD01");
        alphabet.put("y", "\uD835\uDD02");
        alphabet.put("z", "\uD835\uDD03");
        alphabet.put("A", "\uD835\uDCD0");
        alphabet.put("B", "\uD835\uDCD1");
        alphabet.put("C", "\uD835\uDCD2");
        alphabet.put("D", "\uD835\uDCD3");
        alphabet.put("E", "\uD835\uDCD4");
        alphabet.put("F", "\uD835\uDCD5");
        alphabet.put("G", "\uD835\uDCD6");
        alphabet.put("H", "\uD835\uDCD7");
        alphabet.put("I", "\uD835\uDCD8");
        alphabet.put("J", "\uD835\uDCD9");
        alphabet.put("K", "\uD835\uDCDA");
        alphabet.put("L", "\uD835\uDCDB");
        alphabet.put("M", "\uD835\uDCDC");
        alphabet.put("N", "\uD835\uDCDD");
        alphabet.put("O", "\uD835\uDCDE");
        alphabet.put("P", "\uD835\uDCDF");
        alphabet.put("Q", "\uD835\uDCE0");
        alphabet.put("R", "\uD835\uDCE1");
        alphabet.put("S", "\uD835\uDCE2");
        alphabet.put("T", "\uD835\uDCE3");
        alphabet.put("U", "\uD835\uDCE4");
        alphabet.put("V", "\uD835\uDCE5");
        alphabet.put("W", "\uD835\uDCE6");
        alphabet.put("X", "\uD835\uDCE7");
        alphabet.put("Y", "\uD835\uDCE8");
        alphabet.put("Z", "\uD835\uDCE9");

        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            // The element is both the key and the fallback value, so it must be read into key
            // before the array slot is overwritten with the lookup result.
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Follows every element with the overlay mark, spaces and newlines included. Joining inserts
     * the mark between elements and the final append adds the last one, so "ab" becomes a, mark,
     * b, mark. Empty input splits to one empty element, so the result is the mark on its own.
     */
    public String slash(String input) {//slash
        String style15 = "slash";
        StylishTextHome.resultname.add(style15);


        String separator = "\u0337"; // combining short solidus overlay

        // split the input text into an array of characters
        String[] characters = input.split("(?s)(?<=.)");

        // join the characters with the separator string
        String separatedText = String.join(separator, characters);

        // add a separator at the end so the last character is slashed too
        separatedText += separator;

        return separatedText;
    }

    /**
     * Appends one combining mark to each element except a single space, so the gaps between words
     * stay unmarked: "a b" gives a, mark, space, b, mark. Empty input yields one empty element,
     * which is not equal to a space, so the result is the mark on its own.
     */
    public String underline(String input) {//underline
        String style16 = "underline";
        StylishTextHome.resultname.add(style16);

        String[] characters = input.split("(?s)(?<=.)");


        for (int i = 0; i < characters.length; i++) {
            // Only the exact string " " is skipped; a tab or newline element is marked like a
            // letter.
            if (!characters[i].equals(" ")) {
                characters[i] = characters[i] + "\u0332";
            }

        }
        return String.join("", characters);
    }

    /**
     * Case-insensitive lookup into single-char entries. Unlike the surrogate-pair tables, the
     * output has the same length in chars as the input, and "Ab" and "aB" come out identical.
     * Digits and unmapped elements pass through.
     */
    public String style5(String input) {//lookalike characters
        String style17 = "style5";
        StylishTextHome.resultname.add(style17);

        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        // Each value is one char above the ASCII range, so a styled letter never takes more room
        // in chars than the plain one.
        alphabet.put("a", "\u5342");
        alphabet.put("b", "\u4E43");
        alphabet.put("c", "\u531A");
        alphabet.put("d", "\u15EA");
        alphabet.put("e", "\u4E47");
        alphabet.put("f", "\u5343");
        alphabet.put("g", "\u13B6");
        alphabet.put("h", "\u5344");
        alphabet.put("i", "\u4E28");
        alphabet.put("j", "\uFF8C");
        alphabet.put("k", "\u049C");
        alphabet.put("l", "\u3125");
        alphabet.put("m", "\u722A");
        alphabet.put("n", "\u51E0");
        alphabet.put("o", "\u3116");
        alphabet.put("p", "\u5369");
        alphabet.put("q", "\u024A");
        alphabet.put("r", "\u5C3A");
        alphabet.put("s", "\u4E02");
        alphabet.put("t", "\u3112");
        alphabet.put("u", "\u3129");
        alphabet.put("v", "\u142F");
        alphabet.put("w", "\u5C71");
        alphabet.put("x", "\u4E42");
        alphabet.put("y", "\u311A");
        alphabet.put("z", "\u4E59");
        alphabet.put("A", "\u5342");
        alphabet.put("B", "\u4E43");
        alphabet.put("C", "\u531A");
        alphabet.put("D", "\u15EA");
        alphabet.put("E", "\u4E47");
        alphabet.put("F", "\u5343");
        alphabet.put("G", "\u13B6");
        alphabet.put("H", "\u5344");
        alphabet.put("I", "\u4E28");
        alphabet.put("J", "\uFF8C");
        alphabet.put("K", "\u049C");
        alphabet.put("L", "\u3125");
        alphabet.put("M", "\u722A");
        alphabet.put("N", "\u51E0");
        alphabet.put("O", "\u3116");
        alphabet.put("P", "\u5369");
        alphabet.put("Q", "\u024A");
        alphabet.put("R", "\u5C3A");
        alphabet.put("S", "\u4E02");
        alphabet.put("T", "\u3112");
        alphabet.put("U", "\u3129");
        alphabet.put("V", "\u142F");
        alphabet.put("W", "\u5C71");
        alphabet.put("X", "\u4E42");
        alphabet.put("Y", "\u311A");
        alphabet.put("Z", "\u4E59");


        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Uses the same rule as underline with a different combining mark: every element but a single
     * space gets the mark appended, and empty input returns the mark on its own.
     */
    public String tildesign(String input) {//tildesign
        String style18 = "tildesign";
        StylishTextHome.resultname.add(style18);

        String[] characters = input.split("(?s)(?<=.)");

        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ")) {
                characters[i] = characters[i] + "\u0334";
            }
        }
        return String.join("", characters);
    }

    /**
     * Case-preserving lookup like style2 with another range of values. The 52 letter entries each
     * give a surrogate pair, and the ten digit entries return the digit unchanged.
     */
    public String style4(String input) {//sans-serif bold italic
        String style19 = "style4";
        StylishTextHome.resultname.add(style19);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();
        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDE56");
        alphabet.put("b", "\uD835\uDE57");
        alphabet.put("c", "\uD835\uDE58");
        alphabet.put("d", "\uD835\uDE59");
        alphabet.put("e", "\uD835\uDE5A");
        alphabet.put("f", "\uD835\uDE5B");
        alphabet.put("g", "\uD835\uDE5C");
        alphabet.put("h", "\uD835\uDE5D");
        alphabet.put("i", "\uD835\uDE5E");
        alphabet.put("j", "\uD835\uDE5F");
        alphabet.put("k", "\uD835\uDE60");
        alphabet.put("l", "\uD835\uDE61");
        alphabet.put("m", "\uD835\uDE62");
        alphabet.put("n", "\uD835\uDE63");
        alphabet.put("o", "\uD835\uDE64");
        alphabet.put("p", "\uD835\uDE65");
        alphabet.put("q", "\uD835\uDE66");
        alphabet.put("r", "\uD835\uDE67");
        alphabet.put("s", "\uD835\uDE68");
        alphabet.put("t", "\uD835\uDE69");
        alphabet.put("u", "\uD835\uDE6A");
        alphabet.put("v", "\uD835\uDE6B");
        alphabet.put("w", "\uD835\uDE6C");
        alphabet.put("x", "\uD835\uDE6D");
        alphabet.put("y", "\uD835\uDE6E");
        alphabet.put("z", "\uD835\uDE6F");
        alphabet.put("A", "\uD835\uDE3C");
        alphabet.put("B", "\uD835\uDE3D");
        alphabet.put("C", "\uD835\uDE3E");
        alphabet.put("D", "\uD835\uDE3F");
        alphabet.put("E", "\uD835\uDE40");
        alphabet.put("F", "\uD835\uDE41");
        alphabet.put("G", "\uD835\uDE42");
        alphabet.put("H", "\uD835\uDE43");
        alphabet.put("I", "\uD835\uDE44");
        alphabet.put("J", "\uD835\uDE45");
        alphabet.put("K", "\uD835\uDE46");
        alphabet.put("L", "\uD835\uDE47");
        alphabet.put("M", "\uD835\uDE48");
        alphabet.put("N", "\uD835\uDE49");
        alphabet.put("O", "\uD835\uDE4A");
        alphabet.put("P", "\uD835\uDE4B");
        alphabet.put("Q", "\uD835\uDE4C");
        alphabet.put("R", "\uD835\uDE4D");
        alphabet.put("S", "\uD835\uDE4E");
        alphabet.put("T", "\uD835\uDE4F");
        alphabet.put("U", "\uD835\uDE50");
        alphabet.put("V", "\uD835\uDE51");
        alphabet.put("W", "\uD835\uDE52");
        alphabet.put("X", "\uD835\uDE53");
        alphabet.put("Y", "\uD835\uDE54");
        alphabet.put("Z", "\uD835\uDE55");

        // split the input string into an array of characters
        String[] characters = input.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Adds two spaces after every element that is not already a space, so "ab c" becomes "a  b   c
     * ". The space already between the words is kept and follows the two added after b, giving
     * three. Empty input returns two spaces, since its one empty element is not a space.
     */
    public String wide(String input) {//wide
        String style20 = "wide";
        StylishTextHome.resultname.add(style20);

        String[] characters = input.split("(?s)(?<=.)");

        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ")) {
                // A newline element also gets the two spaces appended, so they land at the start
                // of the next line.
                characters[i] = characters[i] + "  ";
            }
        }
        return String.join("", characters);
    }

    /**
     * Case-preserving lookup following the style2 pattern with its own range; each letter of
     * either case becomes one surrogate pair. The parameter is named str1 here, but the steps are
     * the same as in the methods whose parameter is named input.
     */
    public String style6(String str1) {//sans
        String style21 = "style6";
        StylishTextHome.resultname.add(style21);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();
        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDDEE");
        alphabet.put("b", "\uD835\uDDEF");
        alphabet.put("c", "\uD835\uDDF0");
        alphabet.put("d", "\uD835\uDDF1");
        alphabet.put("e", "\uD835\uDDF2");
        alphabet.put("f", "\uD835\uDDF3");
        alphabet.put("g", "\uD835\uDDF4");
        alphabet.put("h", "\uD835\uDDF5");
        alphabet.put("i", "\uD835\uDDF6");
        alphabet.put("j", "\uD835\uDDF7");
        alphabet.put("k", "\uD835\uDDF8");
        alphabet.put("l", "\uD835\uDDF9");
        alphabet.put("m", "\uD835\uDDFA");
        alphabet.put("n", "\uD835\uDDFB");
        alphabet.put("o", "\uD835\uDDFC");
        alphabet.put("p", "\uD835\uDDFD");
        alphabet.put("q", "\uD835\uDDFE");
        alphabet.put("r", "\uD835\uDDFF");
        alphabet.put("s", "\uD835\uDE00");
        alphabet.put("t", "\uD835\uDE01");
        alphabet.put("u", "\uD835\uDE02");
        alphabet.put("v", "\uD835\uDE03");
        alphabet.put("w", "\uD835\uDE04");
        alphabet.put("x", "\uD835\uDE05");
        alphabet.put("y", "\uD835\uDE06");
        alphabet.put("z", "\uD835\uDE07");
        alphabet.put("A", "\uD835\uDDD4");
        alphabet.put("B", "\uD835\uDDD5");
        alphabet.put("C", "\uD835\uDDD6");
        alphabet.put("D", "\uD835\uDDD7");
        alphabet.put("E", "\uD835\uDDD8");
        alphabet.put("F", "\uD835\uDDD9");
        alphabet.put("G", "\uD835\uDDDA");
        alphabet.put("H", "\uD835\uDDDB");
        alphabet.put("I", "\uD835\uDDDC");
        alphabet.put("J", "\uD835\uDDDD");
        alphabet.put("K", "\uD835\uDDDE");
        alphabet.put("L", "\uD835\uDDDF");
        alphabet.put("M", "\uD835\uDDE0");
        alphabet.put("N", "\uD835\uDDE1");
        alphabet.put("O", "\uD835\uDDE2");
        alphabet.put("P", "\uD835\uDDE3");
        alphabet.put("Q", "\uD835\uDDE4");
        alphabet.put("R", "\uD835\uDDE5");
        alphabet.put("S", "\uD835\uDDE6");
        alphabet.put("T", "\uD835\uDDE7");
        alphabet.put("U", "\uD835\uDDE8");
        alphabet.put("V", "\uD835\uDDE9");
        alphabet.put("W", "\uD835\uDDEA");
        alphabet.put("X", "\uD835\uDDEB");
        alphabet.put("Y", "\uD835\uDDEC");
        alphabet.put("Z", "\uD835\uDDED");

        // split the input string into an array of characters
        String[] characters = str1.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Case-preserving lookup in which most letters map to a surrogate pair but capitals C, H, I, R
     * and Z map to a single char. The output length in chars therefore depends on which letters
     * appear: "Ca" gives three chars, "Ba" gives four.
     */
    public String style7(String str1) {//gothic
        String style22 = "style7";
        StylishTextHome.resultname.add(style22);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();
        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDD1E");
        alphabet.put("b", "\uD835\uDD1F");
        alphabet.put("c", "\uD835\uDD20");
        alphabet.put("d", "\uD835\uDD21");
        alphabet.put("e", "\uD835\uDD22");
        alphabet.put("f", "\uD835\uDD23");
        alphabet.put("g", "\uD835\uDD24");
        alphabet.put("h", "\uD835\uDD25");
        alphabet.put("i", "\uD835\uDD26");
        alphabet.put("j", "\uD835\uDD27");
        alphabet.put("k", "\uD835\uDD28");
        alphabet.put("l", "\uD835\uDD29");
        alphabet.put("m", "\uD835\uDD2A");
        alphabet.put("n", "\uD835\uDD2B");
        alphabet.put("o", "\uD835\uDD2C");
        alphabet.put("p", "\uD835\uDD2D");
        alphabet.put("q", "\uD835\uDD2E");
        alphabet.put("r", "\uD835\uDD2F");
        alphabet.put("s", "\uD835\uDD30");
        alphabet.put("t", "\uD835\uDD31");
        alphabet.put("u", "\uD835\uDD32");
        alphabet.put("v", "\uD835\uDD33");
        alphabet.put("w", "\uD835\uDD34");
        alphabet.put("x", "\uD835\uDD35");
        alphabet.put("y", "\uD835\uDD36");
        alphabet.put("z", "\uD835\uDD37");
        alphabet.put("A", "\uD835\uDD04");
        alphabet.put("B", "\uD835\uDD05");
        alphabet.put("C", "\u212D");
        alphabet.put("D", "\uD835\uDD07");
        alphabet.put("E", "\uD835\uDD08");
        alphabet.put("F", "\uD835\uDD09");
        alphabet.put("G", "\uD835\uDD0A");
        alphabet.put("H", "\u210C");
        alphabet.put("I", "\u2111");
        alphabet.put("J", "\uD835\uDD0D");
        alphabet.put("K", "\uD835\uDD0E");
        alphabet.put("L", "\uD835\uDD0F");
        alphabet.put("M", "\uD835\uDD10");
        alphabet.put("N", "\uD835\uDD11");
        alphabet.put("O", "\uD835\uDD12");
        alphabet.put("P", "\uD835\uDD13");
        alphabet.put("Q", "\uD835\uDD14");
        alphabet.put("R", "\u211C");
        alphabet.put("S", "\uD835\uDD16");
        alphabet.put("T", "\uD835\uDD17");
        alphabet.put("U", "\uD835\uDD18");
        alphabet.put("V", "\uD835\uDD19");
        alphabet.put("W", "\uD835\uDD1A");
        alphabet.put("X", "\uD835\uDD1B");
        alphabet.put("Y", "\uD835\uDD1C");
        alphabet.put("Z", "\u2128");

        // split the input string into an array of characters
        String[] characters = str1.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Case-preserving lookup with one surrogate pair per letter. The entry for the digit 9 sits
     * among the letters in the listing, but TreeMap keeps its keys sorted, so insertion order has
     * no effect on lookup.
     */
    public String style8(String str1) {//Monospace
        String style23 = "style8";
        StylishTextHome.resultname.add(style23);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();
        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("a", "\uD835\uDE8A");
        alphabet.put("b", "\uD835\uDE8B");
        alphabet.put("c", "\uD835\uDE8C");
        alphabet.put("9", "9");
        alphabet.put("d", "\uD835\uDE8D");
        alphabet.put("e", "\uD835\uDE8E");
        alphabet.put("f", "\uD835\uDE8F");
        alphabet.put("g", "\uD835\uDE90");
        alphabet.put("h", "\uD835\uDE91");
        alphabet.put("i", "\uD835\uDE92");
        alphabet.put("j", "\uD835\uDE93");
        alphabet.put("k", "\uD835\uDE94");
        alphabet.put("l", "\uD835\uDE95");
        alphabet.put("m", "\uD835\uDE96");
        alphabet.put("n", "\uD835\uDE97");
        alphabet.put("o", "\uD835\uDE98");
        alphabet.put("p", "\uD835\uDE99");
        alphabet.put("q", "\uD835\uDE9A");
        alphabet.put("r", "\uD835\uDE9B");
        alphabet.put("s", "\uD835\uDE9C");
        alphabet.put("t", "\uD835\uDE9D");
        alphabet.put("u", "\uD835\uDE9E");
        alphabet.put("v", "\uD835\uDE9F");
        alphabet.put("w", "\uD835\uDEA0");
        alphabet.put("x", "\uD835\uDEA1");
        alphabet.put("y", "\uD835\uDEA2");
        alphabet.put("z", "\uD835\uDEA3");
        alphabet.put("A", "\uD835\uDE70");
        alphabet.put("B", "\uD835\uDE71");
        alphabet.put("C", "\uD835\uDE72");
        alphabet.put("D", "\uD835\uDE73");
        alphabet.put("E", "\uD835\uDE74");
        alphabet.put("F", "\uD835\uDE75");
        alphabet.put("G", "\uD835\uDE76");
        alphabet.put("H", "\uD835\uDE77");
        alphabet.put("I", "\uD835\uDE78");
        alphabet.put("J", "\uD835\uDE79");
        alphabet.put("K", "\uD835\uDE7A");
        alphabet.put("L", "\uD835\uDE7B");
        alphabet.put("M", "\uD835\uDE7C");
        alphabet.put("N", "\uD835\uDE7D");
        alphabet.put("O", "\uD835\uDE7E");
        alphabet.put("P", "\uD835\uDE7F");
        alphabet.put("Q", "\uD835\uDE80");
        alphabet.put("R", "\uD835\uDE81");
        alphabet.put("S", "\uD835\uDE82");
        alphabet.put("T", "\uD835\uDE83");
        alphabet.put("U", "\uD835\uDE84");
        alphabet.put("V", "\uD835\uDE85");
        alphabet.put("W", "\uD835\uDE86");
        alphabet.put("X", "\uD835\uDE87");
        alphabet.put("Y", "\uD835\uDE88");
        alphabet.put("Z", "\uD835\uDE89");

        // split the input string into an array of characters
        String[] characters = str1.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Appends its combining mark to every element except a single space, in the same way as
     * underline. Empty input returns the mark on its own, and a newline is marked too, since (?s)
     * makes it an element of its own.
     */
    public String doubleunderline(String input) {//doubleunderline
        String style24 = "doubleunderline";
        StylishTextHome.resultname.add(style24);

        String[] characters = input.split("(?s)(?<=.)");

        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ")) {
                characters[i] = characters[i] + "\u0333";
            }
        }
        return String.join("", characters);
    }

    /**
     * Case-preserving lookup in which every letter except lowercase h maps to a surrogate pair,
     * while h maps to a single char. So "hi" gives three chars and "ai" gives four.
     */
    public String style9(String str1) {//italic
        String style25 = "style9";
        StylishTextHome.resultname.add(style25);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDC4E");
        alphabet.put("b", "\uD835\uDC4F");
        alphabet.put("c", "\uD835\uDC50");
        alphabet.put("d", "\uD835\uDC51");
        alphabet.put("e", "\uD835\uDC52");
        alphabet.put("f", "\uD835\uDC53");
        alphabet.put("g", "\uD835\uDC54");
        alphabet.put("h", "\u210E");
        alphabet.put("i", "\uD835\uDC56");
        alphabet.put("j", "\uD835\uDC57");
        alphabet.put("k", "\uD835\uDC58");
        alphabet.put("l", "\uD835\uDC59");
        alphabet.put("m", "\uD835\uDC5A");
        alphabet.put("n", "\uD835\uDC5B");
        alphabet.put("o", "\uD835\uDC5C");
        alphabet.put("p", "\uD835\uDC5D");
        alphabet.put("q", "\uD835\uDC5E");
        alphabet.put("r", "\uD835\uDC5F");
        alphabet.put("s", "\uD835\uDC60");
        alphabet.put("t", "\uD835\uDC61");
        alphabet.put("u", "\uD835\uDC62");
        alphabet.put("v", "\uD835\uDC63");
        alphabet.put("w", "\uD835\uDC64");
        alphabet.put("x", "\uD835\uDC65");
        alphabet.put("y", "\uD835\uDC66");
        alphabet.put("z", "\uD835\uDC67");
        alphabet.put("A", "\uD835\uDC34");
        alphabet.put("B", "\uD835\uDC35");
        alphabet.put("C", "\uD835\uDC36");
        alphabet.put("D", "\uD835\uDC37");
        alphabet.put("E", "\uD835\uDC38");
        alphabet.put("F", "\uD835\uDC39");
        alphabet.put("G", "\uD835\uDC3A");
        alphabet.put("H", "\uD835\uDC3B");
        alphabet.put("I", "\uD835\uDC3C");
        alphabet.put("J", "\uD835\uDC3D");
        alphabet.put("K", "\uD835\uDC3E");
        alphabet.put("L", "\uD835\uDC3F");
        alphabet.put("M", "\uD835\uDC40");
        alphabet.put("N", "\uD835\uDC41");
        alphabet.put("O", "\uD835\uDC42");
        alphabet.put("P", "\uD835\uDC43");
        alphabet.put("Q", "\uD835\uDC44");
        alphabet.put("R", "\uD835\uDC45");
        alphabet.put("S", "\uD835\uDC46");
        alphabet.put("T", "\uD835\uDC47");
        alphabet.put("U", "\uD835\uDC48");
        alphabet.put("V", "\uD835\uDC49");
        alphabet.put("W", "\uD835\uDC4A");
        alphabet.put("X", "\uD835\uDC4B");
        alphabet.put("Y", "\uD835\uDC4C");
        alphabet.put("Z", "\uD835\uDC4D");

        // split the input string into an array of characters
        String[] characters = str1.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Uses the same append rule as underline with a different single combining mark. Spaces stay
     * bare, and empty input returns the mark on its own.
     */
    public String underline2(String input) {//overline
        String style26 = "underline2";
        StylishTextHome.resultname.add(style26);


        String[] characters = input.split("(?s)(?<=.)");

        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ")) {
                characters[i] = characters[i] + "\u0305";
            }
        }
        return String.join("", characters);
    }

    /**
     * Appends two combining marks to each non-space element, so each marked char grows by two:
     * "ab" of length 2 becomes length 6. Empty input returns the two marks on their own.
     */
    public String underline3(String input) {//overline and underline
        String style27 = "underline3";
        StylishTextHome.resultname.add(style27);

        String[] characters = input.split("(?s)(?<=.)");


        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ")) {
                // Both marks attach to the same preceding character; swapping their order changes
                // the output string but not which character they follow.
                characters[i] = characters[i] + "\u0305\u0332";
            }
        }
        return String.join("", characters);
    }

    /**
     * Wraps each element other than a single space in its start/end pair and leaves spaces as they
     * are. Empty input returns "", because the lone empty element is skipped and left empty.
     */
    public String bracket4(String str1) {//bracket
        String style28 = "bracket4";
        StylishTextHome.resultname.add(style28);

        String start = "\u300a";
        String end = "\u300b";
        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            }
        }
        return String.join("", characters);

    }

    /**
     * Unlike bracket1 to bracket4, the else branch writes a space for every skipped element. The
     * lone empty element of an empty input is skipped too, so "" returns a single space rather
     * than "". A space stays one space: "a b" gives start a end, space, start b end.
     */
    public String bracket5(String str1) {//bracket
        String style29 = "bracket5";
        StylishTextHome.resultname.add(style29);


        String start = "\u27E6";
        String end = "\u27E7";
        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                // Replacing a space with a space changes nothing; this branch matters only for the
                // empty element of an empty input, which becomes " ".
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Uses the same char for both sides, so adjacent letters show two of them back to back: "ab"
     * gives B a B B b B. Empty input returns a single space through the else branch, as in
     * bracket5.
     */
    public String bracket6(String str1) {//bracket
        String style30 = "bracket6";
        StylishTextHome.resultname.add(style30);


        String start = "\u250B";
        String end = "\u250B";

        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Wraps each non-space element in its opening and closing char. The else branch leaves spaces
     * as spaces and turns the empty element of "" into " ", so empty input returns one space.
     */
    public String bracket7(String str1) {//bracket
        String style31 = "bracket7";
        StylishTextHome.resultname.add(style31);


        String start = "\u263E";
        String end = "\u263D";
        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Follows the same rule as bracket5 with its own pair of chars. Each non-space single-char
     * element, a newline included, becomes three chars, so "ab" grows from two chars to six.
     */
    public String bracket8(String str1) {//bracket
        String style32 = "bracket8";
        StylishTextHome.resultname.add(style32);


        String start = "\u269E";
        String end = "\u269F";
        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Puts the star char only between elements, never before the first or after the last: "abc"
     * becomes a S b S c, and a one-char input comes back unchanged. Spaces count as elements and
     * get stars on both sides. Empty input returns "", since joining one empty element adds no
     * separator.
     */
    public String star(String input) {//star
        String style33 = "star";
        StylishTextHome.resultname.add(style33);

        String star = "\u269D";
        String[] characters = input.split("(?s)(?<=.)");

        return String.join(star, characters);
    }

    /**
     * Uses the same per-element wrapping as bracket5 with its own pair; a single space stays a
     * space, and empty input returns a single space.
     */
    public String bracket9(String str1) {//bracket
        String style34 = "bracket9";
        StylishTextHome.resultname.add(style34);


        String start = "\u3018";
        String end = "\u3019";
        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Wraps each non-space element between its start and end chars and follows bracket5's rules
     * for spaces and empty input, so "a" gives three chars and "" gives " ".
     */
    public String bracket10(String str1) {//bracket
        String style35 = "bracket10";
        StylishTextHome.resultname.add(style35);

        String start = "\u255F";
        String end = "\u2562";

        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Wraps each non-space element in its own pair with the else branch of bracket5, so "a b"
     * keeps one plain space between two wrapped letters.
     */
    public String bracket11(String str1) {//bracket
        String style36 = "bracket11";
        StylishTextHome.resultname.add(style36);

        String start = "\u3014";
        String end = "\u3015";

        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Inserts the heart char only between adjacent elements, as star does: "hi" becomes h, heart,
     * i, and an input of one char or none comes back without a heart.
     */
    public String heartfilled(String input) {//heartfilled
        String style37 = "heartfilled";
        StylishTextHome.resultname.add(style37);
        String heart = "\u2665";
        String[] characters = input.split("(?s)(?<=.)");
        return String.join(heart, characters);
    }

    /**
     * Joins like star with the snowflake char. Two spaces in a row get a snowflake between them,
     * since each space is its own element.
     */
    public String snowflake(String input) {//snowflake
        String style38 = "snowflake";
        StylishTextHome.resultname.add(style38);
        String snowflake = "\u2744";
        String[] characters = input.split("(?s)(?<=.)");
        return String.join(snowflake, characters);
    }

    /**
     * Joins elements with a separator only, like heartfilled, using another heart char. The result
     * has n - 1 separators for n elements, so "abc" gains two and the single empty element of ""
     * gains none.
     */
    public String heartempty(String input) {//heartempty
        String style39 = "heartempty";
        StylishTextHome.resultname.add(style39);
        String heart = "\u2661";
        String[] characters = input.split("(?s)(?<=.)");
        return String.join(heart, characters);
    }

    /**
     * Case-insensitive lookup into single-char entries, like style5 but with a different table.
     * The output keeps the input's char length, both cases of a letter give the same char, and
     * digits pass through.
     */
    public String style10(String str1) {//lookalike characters
        String style40 = "style10";
        StylishTextHome.resultname.add(style40);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        // Each lowercase entry is repeated exactly for its capital below, which is why case is
        // lost in this style.
        alphabet.put("a", "\u03b1");
        alphabet.put("b", "\u0253");
        alphabet.put("c", "\u0aee");
        alphabet.put("d", "\u2202");
        alphabet.put("e", "\u03b5");
        alphabet.put("f", "\u0192");
        alphabet.put("g", "\u0260");
        alphabet.put("h", "\u0266");
        alphabet.put("i", "\u0e40");
        alphabet.put("j", "\u029d");
        alphabet.put("k", "\u04a1");
        alphabet.put("l", "\u2113");
        alphabet.put("m", "\u0271");
        alphabet.put("n", "\u0273");
        alphabet.put("o", "\u03c3");
        alphabet.put("p", "\u03c1");
        alphabet.put("q", "\u03c6");
        alphabet.put("r", "\u0ae8");
        alphabet.put("s", "\u0e23");
        alphabet.put("t", "\u01ad");
        alphabet.put("u", "\u00b5");
        alphabet.put("v", "\u0475");
        alphabet.put("w", "\u03c9");
        alphabet.put("x", "\u05d0");
        alphabet.put("y", "\u10e7");
        alphabet.put("z", "\u01b6");
        alphabet.put("A", "\u03b1");
        alphabet.put("B", "\u0253");
        alphabet.put("C", "\u0aee");
        alphabet.put("D", "\u2202");
        alphabet.put("E", "\u03b5");
        alphabet.put("F", "\u0192");
        alphabet.put("G", "\u0260");
        alphabet.put("H", "\u0266");
        alphabet.put("I", "\u0e40");
        alphabet.put("J", "\u029d");
        alphabet.put("K", "\u04a1");
        alphabet.put("L", "\u2113");
        alphabet.put("M", "\u0271");
        alphabet.put("N", "\u0273");
        alphabet.put("O", "\u03c3");
        alphabet.put("P", "\u03c1");
        alphabet.put("Q", "\u03c6");
        alphabet.put("R", "\u0ae8");
        alphabet.put("S", "\u0e23");
        alphabet.put("T", "\u01ad");
        alphabet.put("U", "\u00b5");
        alphabet.put("V", "\u0475");
        alphabet.put("W", "\u03c9");
        alphabet.put("X", "\u05d0");
        alphabet.put("Y", "\u10e7");
        alphabet.put("Z", "\u01b6");


        // split the input string into an array of characters
        String[] characters = str1.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }

    /**
     * Follows the same rule as bracket5 with its own opening and closing char: "a b" gives start a
     * end, space, start b end, and "" gives " ".
     */
    public String bracket12(String str1) {//bracket
        String style41 = "bracket12";
        StylishTextHome.resultname.add(style41);


        String start = "\u255A";
        String end = "\u2557";

        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Another bracket5-style wrapper: every non-space element, punctuation and digits included,
     * gets the pair, while a space or an empty input becomes one space.
     */
    public String bracket13(String str1) {//bracket
        String style42 = "bracket13";
        StylishTextHome.resultname.add(style42);


        String start = "\u255E";
        String end = "\u2561";
        String[] characters = str1.split("(?s)(?<=.)");
        for (int i = 0; i < characters.length; i++) {
            if (!characters[i].equals(" ") && !characters[i].equals("")) {
                characters[i] = start + characters[i] + end;
            } else {
                characters[i] = " ";
            }
        }
        return String.join("", characters);

    }

    /**
     * Joins elements with the flower char between them and nothing at the ends, as star does: "ab"
     * gives a, flower, b, and "" gives "".
     */
    public String flower(String input) {//flower
        String style43 = "flower";
        StylishTextHome.resultname.add(style43);
        String flower = "\u2743";
        String[] characters = input.split("(?s)(?<=.)");
        return String.join(flower, characters);
    }

    /**
     * Case-preserving lookup with one surrogate pair per letter; it fills index 37 in generate's
     * list. Digits and anything else pass through unchanged, and empty input returns "".
     */
    public String style11(String str1) {//bold
        String style44 = "style11";
        StylishTextHome.resultname.add(style44);


        // map each character to its styled form
        Map<String, String> alphabet = new TreeMap<>();

        alphabet.put("0", "0");
        alphabet.put("1", "1");
        alphabet.put("2", "2");
        alphabet.put("3", "3");
        alphabet.put("4", "4");
        alphabet.put("5", "5");
        alphabet.put("6", "6");
        alphabet.put("7", "7");
        alphabet.put("8", "8");
        alphabet.put("9", "9");
        alphabet.put("a", "\uD835\uDC1A");
        alphabet.put("b", "\uD835\uDC1B");
        alphabet.put("c", "\uD835\uDC1C");
        alphabet.put("d", "\uD835\uDC1D");
        alphabet.put("e", "\uD835\uDC1E");
        alphabet.put("f", "\uD835\uDC1F");
        alphabet.put("g", "\uD835\uDC20");
        alphabet.put("h", "\uD835\uDC21");
        alphabet.put("i", "\uD835\uDC22");
        alphabet.put("j", "\uD835\uDC23");
        alphabet.put("k", "\uD835\uDC24");
        alphabet.put("l", "\uD835\uDC25");
        alphabet.put("m", "\uD835\uDC26");
        alphabet.put("n", "\uD835\uDC27");
        alphabet.put("o", "\uD835\uDC28");
        alphabet.put("p", "\uD835\uDC29");
        alphabet.put("q", "\uD835\uDC2A");
        alphabet.put("r", "\uD835\uDC2B");
        alphabet.put("s", "\uD835\uDC2C");
        alphabet.put("t", "\uD835\uDC2D");
        alphabet.put("u", "\uD835\uDC2E");
        alphabet.put("v", "\uD835\uDC2F");
        alphabet.put("w", "\uD835\uDC30");
        alphabet.put("x", "\uD835\uDC31");
        alphabet.put("y", "\uD835\uDC32");
        alphabet.put("z", "\uD835\uDC33");
        alphabet.put("A", "\uD835\uDC00");
        alphabet.put("B", "\uD835\uDC01");
        alphabet.put("C", "\uD835\uDC02");
        alphabet.put("D", "\uD835\uDC03");
        alphabet.put("E", "\uD835\uDC04");
        alphabet.put("F", "\uD835\uDC05");
        alphabet.put("G", "\uD835\uDC06");
        alphabet.put("H", "\uD835\uDC07");
        alphabet.put("I", "\uD835\uDC08");
        alphabet.put("J", "\uD835\uDC09");
        alphabet.put("K", "\uD835\uDC0A");
        alphabet.put("L", "\uD835\uDC0B");
        alphabet.put("M", "\uD835\uDC0C");
        alphabet.put("N", "\uD835\uDC0D");
        alphabet.put("O", "\uD835\uDC0E");
        alphabet.put("P", "\uD835\uDC0F");
        alphabet.put("Q", "\uD835\uDC10");
        alphabet.put("R", "\uD835\uDC11");
        alphabet.put("S", "\uD835\uDC12");
        alphabet.put("T", "\uD835\uDC13");
        alphabet.put("U", "\uD835\uDC14");
        alphabet.put("V", "\uD835\uDC15");
        alphabet.put("W", "\uD835\uDC16");
        alphabet.put("X", "\uD835\uDC17");
        alphabet.put("Y", "\uD835\uDC18");
        alphabet.put("Z", "\uD835\uDC19");


        // split the input string into an array of characters
        String[] characters = str1.split("");

        // replace each character with its corresponding fancy text symbol
        for (int i = 0; i < characters.length; i++) {
            // Read the key before overwriting the slot, because the same element is the fallback
            // when the lookup returns null.
            String key = characters[i];
            characters[i] = alphabet.get(key);
            if (characters[i] == null) {
                characters[i] = key;
            }
        }
        return String.join("", characters);
    }
}
