package appset;

// The App Set API's client builder, handed to its ApiDescriptor.
public final class AppSetCallback {
    public final int kind;

    public AppSetCallback(int kind) {
        this.kind = kind;
    }
}
