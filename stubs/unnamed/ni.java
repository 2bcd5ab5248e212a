// Stands in for the game's inventory interface.
package unnamed;

public interface ni {
    int c();
    kp g_(int slot);
    kp a(int slot, int count);
    void a(int slot, kp stack);
    kp b(int slot);
    int a();
}
