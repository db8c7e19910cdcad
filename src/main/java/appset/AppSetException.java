/*
 * Checked exception that carries only a message and adds no fields.
 */
package appset;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
