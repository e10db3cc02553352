/*
 * Implements the caller-info plug-in with in-memory state. Lookups read a fixed table, blocked
 * numbers live in a set, and enabled is a flag that starts false.
 */
package com.zenralia.ambient.example;

import com.zenralia.ambient.callerinfo.exceptions.CallerInfoException;
import com.zenralia.ambient.callerinfo.extension.CallerInfo;
import com.zenralia.ambient.callerinfo.extension.CallerInfoPlugin;
import com.zenralia.ambient.callerinfo.extension.LookupRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An example caller-info plug-in: it looks numbers up in a small table and keeps a blocked set.
 */
public class ExampleCallerInfoPlugin extends CallerInfoPlugin {
    /** Number -> name, country, spam. */
    private static final Map<String, String[]> TABLE = Map.of(
            "+4930901820", new String[] {"Pizza Roma", "DE", "no"},
            "+4915100000", new String[] {"Prize Draw", "DE", "yes"});

    private final Set<String> mBlocked = new HashSet<>();
    private boolean mEnabled;

    @Override
    public CallerInfo lookup(LookupRequest request) {
        String number = request.getNumber();
        // Accepts an optional leading plus followed only by digits. A null number or anything
        // else, such as "call-me", becomes a CallerInfoException with code 2.
        if (number == null || !number.matches("\\+?[0-9]+")) {
            throw raise(new CallerInfoException("Not a phone number: " + number, 2));
        }
        String[] entry = TABLE.get(number);
        // A well-formed number missing from the table gives null, not an error.
        if (entry == null) {
            return null;
        }
        CallerInfo info = new CallerInfo();
        info.setNumber(number);
        info.setName(entry[0]);
        info.setCountry(entry[1]);
        // Only the literal "yes" in the third column marks a number as spam.
        info.setSpam("yes".equals(entry[2]));
        return info;
    }

    @Override
    public boolean isNumberBlocked(String number) {
        return mBlocked.contains(number);
    }

    @Override
    public void blockNumber(String number) {
        mBlocked.add(number);
    }

    @Override
    public void unblockNumber(String number) {
        mBlocked.remove(number);
    }

    @Override
    public void disable() {
        mEnabled = false;
    }

    @Override
    public void enable() {
        mEnabled = true;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * The plug-in methods declare no CallerInfoException, yet the delegate catches one: it is
     * thrown here without a declaration.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Exception> RuntimeException raise(Exception e) throws E {
        // The cast to E is unchecked and erased, so the checked exception leaves unwrapped and the
        // method never returns. The RuntimeException return type only lets callers write throw
        // raise(...) so the branch ends.
        throw (E) e;
    }
}
