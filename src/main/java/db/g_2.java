package db;

import kotlin.Unit;

/** Kotlin's Unit under its shrunk name, kept for the many coroutine bodies that return it. */
public final class g_2 {

    public static final Unit a = Unit.INSTANCE;
}
