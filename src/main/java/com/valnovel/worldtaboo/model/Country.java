package com.valnovel.worldtaboo.model;

/**
 * A word language; its id is the country number that the word queries take.
 */
public class Country {

    /**
     * Passed as a decimal string, e.g. "2", to the word count and word queries.
     */
    private final int id;
    private final String name;

    public Country(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
