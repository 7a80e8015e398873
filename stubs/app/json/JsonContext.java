// Stand-in for the GreedyGame ad SDK's JSON mapping context (not served): its scopes and builders, made per use.
package app.json;

public class JsonContext {
    public class Scope {
    }

    public class Builder {
    }
}
