package coreservices;

/**
 * A managed (C#) exception carried to Crashlytics: its message is "type: message" and its stack
 * trace is set from the managed frames by FirebaseBridge.
 */
public class FromCSharp extends Exception {

    public FromCSharp(String message) {
        super(message);
    }
}
