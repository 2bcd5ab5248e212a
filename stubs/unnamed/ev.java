// Stands in for the game's recipe interface.
package unnamed;

public interface ev {
    boolean a(nz grid);
    kp b(nz grid);
    kp b();
}
