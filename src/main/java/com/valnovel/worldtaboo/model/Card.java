/*
 * Holds a word row's id and text as fixed values, plus five mutable forbidden-word slots that
 * start out null. The id is the key that getTabuWords takes to fetch the words for these slots.
 */
package com.valnovel.worldtaboo.model;

/**
 * A word card with its five forbidden words, which are filled in when the card comes up.
 */
public class Card {

    private final int id;
    private final String word;
    private String tabu1;
    private String tabu2;
    private String tabu3;
    private String tabu4;
    private String tabu5;

    public Card(int id, String word) {
        this.id = id;
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getTabu1() {
        return tabu1;
    }

    public void setTabu1(String tabu1) {
        this.tabu1 = tabu1;
    }

    public String getTabu2() {
        return tabu2;
    }

    public void setTabu2(String tabu2) {
        this.tabu2 = tabu2;
    }

    public String getTabu3() {
        return tabu3;
    }

    public void setTabu3(String tabu3) {
        this.tabu3 = tabu3;
    }

    public String getTabu4() {
        return tabu4;
    }

    public void setTabu4(String tabu4) {
        this.tabu4 = tabu4;
    }

    public String getTabu5() {
        return tabu5;
    }

    public void setTabu5(String tabu5) {
        this.tabu5 = tabu5;
    }
}
