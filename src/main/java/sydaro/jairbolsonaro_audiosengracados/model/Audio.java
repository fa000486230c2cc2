package sydaro.jairbolsonaro_audiosengracados.model;

import android.widget.ImageView;

/**
 * A clip: its name and its raw resource id, fixed at construction, and the play button of the row
 * that shows it last.
 */
public class Audio {

    private final String nome;
    private final int id;
    private ImageView buttonPlay;

    public Audio(String nome, int id) {
        this.nome = nome;
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public int getId() {
        return id;
    }

    public ImageView getButtonPlay() {
        return buttonPlay;
    }

    public void setButtonPlay(ImageView buttonPlay) {
        this.buttonPlay = buttonPlay;
    }

}
