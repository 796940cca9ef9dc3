package cn.egame.terminal.paysdk;

/** Stand-in for the egame pay SDK's listener of the exit dialog. */
public interface EgameExitListener {
    void exit();

    void cancel();
}
