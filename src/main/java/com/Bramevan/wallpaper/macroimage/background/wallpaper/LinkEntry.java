/*
 * Splits one comma-separated line into six longs and two strings, removing every space from each
 * field before use. A line with fewer than eight fields, with any of its first three fields not an
 * integer, or with a blank fourth or fifth field gets zeros and empty strings throughout.
 */
package com.Bramevan.wallpaper.macroimage.background.wallpaper;

/**
 * Comma-separated entry of at least eight fields; malformed entries are zeroed.
 */
public class LinkEntry{

    long firstNumber;
    long secondNumber;
    long thirdNumber;
    long fourthNumber;
    long count;
    long sixthNumber;
    String category;
    String target;

    public LinkEntry(String entry) {


        String[] entryItems = entry.split(",");

        // Indices 0 to 7 are all read below, so at least eight fields are needed. Any fields after
        // the eighth are ignored.
        if (entryItems.length > 7) {

        if (!(isNumeric(entryItems[0].replace(" ", "")) && isNumeric(entryItems[1].replace(" ", "")) &&
                isNumeric(entryItems[2].replace(" ", "")) && !entryItems[3].replace(" ", "").equals("") && !entryItems[4].replace(" ", "").equals(""))) {
            firstNumber = 0;
            secondNumber = 0;
            thirdNumber = 0;
            fourthNumber = 0;
            count = 0;
            sixthNumber = 0;
            category = "";
            target = "";
        } else {

            firstNumber = Long.parseLong(entryItems[0].replace(" ", ""));
            secondNumber = Long.parseLong(entryItems[1].replace(" ", ""));
            thirdNumber = Long.parseLong(entryItems[2].replace(" ", ""));
            fourthNumber = Long.parseLong(entryItems[3].replace(" ", ""));

            count = Long.parseLong(entryItems[4].replace(" ", ""));

            // A parsed count of 0 or -5 becomes 1. Only a rejected line keeps count at 0, so a
            // count of 0 marks a rejected entry.
            if(count < 1) count = 1;

            sixthNumber = Long.parseLong(entryItems[5].replace(" ", ""));
            // Spaces are removed and the text is lowercased, so " Wall Paper" becomes "wallpaper".
            category = entryItems[6].replace(" ", "").toLowerCase();
            // Spaces are removed but case is kept, so "a b" becomes "ab".
            target = entryItems[7].replace(" ", "");

        }
    } else {
        firstNumber = 0;
        secondNumber = 0;
        thirdNumber = 0;
        fourthNumber = 0;
        count = 0;
        sixthNumber = 0;
        category = "";
        target = "";

    }

    }

    /**
     * Returns true only for what Long.parseLong accepts: an optional sign followed by decimal
     * digits within the long range. "12a", "" and "99999999999999999999" all return false.
     */
    public boolean isNumeric(String strNum) {

        try {
            Long.parseLong(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

}
