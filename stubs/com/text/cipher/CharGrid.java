/*
 * Stand-in for the string cipher that the viewability SDK hides its own strings with. It decodes
 * nothing: every method refuses.
 */
package com.text.cipher;

public final class CharGrid {

    private CharGrid() {
    }

    public static int column(char c, char width) {
        throw new UnsupportedOperationException("CharGrid decodes nothing here");
    }

    public static int row(char c, char width) {
        throw new UnsupportedOperationException("CharGrid decodes nothing here");
    }

    public static int next(int index, char width) {
        throw new UnsupportedOperationException("CharGrid decodes nothing here");
    }

    public static int cell(int column, int row, char width) {
        throw new UnsupportedOperationException("CharGrid decodes nothing here");
    }
}
