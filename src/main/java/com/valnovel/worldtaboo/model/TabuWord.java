package com.valnovel.worldtaboo.model;

/**
 * One forbidden word of a card.
 */
public class TabuWord {

    /**
     * Each shipped card carries five of these.
     */
    private final String word;

    public TabuWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
