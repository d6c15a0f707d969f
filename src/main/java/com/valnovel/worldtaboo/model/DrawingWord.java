/*
 * Immutable id and word of a drawing_words row; the id, as a String, is what markWordShown takes
 * to mark the row shown.
 */
package com.valnovel.worldtaboo.model;

/**
 * A word of the drawing round.
 */
public class DrawingWord {

    private final int id;
    private final String word;

    public DrawingWord(int id, String word) {
        this.id = id;
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
