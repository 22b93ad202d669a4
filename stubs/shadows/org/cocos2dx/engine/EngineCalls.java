// Stand-in for the engine's native library (libcocos2dcpp can't be run here): the shadows beside
// this file record each native call, with its arguments, in this one list.
package org.cocos2dx.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EngineCalls {
    /** Each call as "name[arg, ...]", in the order the engine received them. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    static void record(String name, Object... args) {
        calls.add(name + Arrays.deepToString(args));
    }
}
