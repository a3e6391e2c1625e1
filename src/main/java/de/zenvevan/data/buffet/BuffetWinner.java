package de.zenvevan.data.buffet;

/**
 * The user's pick in one match: the match id and the id of the chosen dish. Picks are kept until
 * they are sent to the backend as the match results.
 */
public class BuffetWinner {

    private String id;
    private String winnerId;

    public BuffetWinner() {
    }

    public BuffetWinner(String id, String winnerId) {
        this.id = id;
        this.winnerId = winnerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWinnerId() {
        return winnerId;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }
}
