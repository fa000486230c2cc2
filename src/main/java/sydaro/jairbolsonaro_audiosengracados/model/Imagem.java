/*
 * An immutable pair of ints, id and recurso, set once in the constructor and read only through
 * getters.
 */
package sydaro.jairbolsonaro_audiosengracados.model;

public class Imagem {

    private final int id;
    private final int recurso;

    public Imagem(int id, int recurso) {
        this.id = id;
        this.recurso = recurso;
    }

    public int getId() {
        return id;
    }

    public int getRecurso() {
        return recurso;
    }

}
