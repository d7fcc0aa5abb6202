/*
 * Runs the whole server through its console, with stdout captured. Each row's commands become
 * stdin lines, Launcher.main boots Mixin and the mod, and the server then prints command feedback,
 * exceptions and player lists. Every expected fragment must show up in that output. Launcher
 * initializes only once per JVM, so later rows reuse the classes LOADER already defined, and the
 * prefix line runs first in each row.
 */
package cz.norvezo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class NorveZoTest {
    // After a reset, console lines (split at ';') print each text expected (split at '|').
    @ParameterizedTest
    @CsvSource(textBlock = """
        norvezo, Incomplete command
        norvezo set 10;join A;list, A 10.0/10.0
        join A;norvezo set 10;respawn A;list, A 10.0/10.0
        norvezo off;norvezo set 10;join A;list;norvezo on;list, A 20.0/20.0|ENABLED|A 10.0/10.0
        join A;join B;norvezo off;damage A 2;exhaust A 1;list;norvezo on, DISABLED|A 18|B 20.0/20.0 20 5.0 0.0
        join A;norvezo set 10;norvezo set 0;norvezo set 41;as A norvezo set 5;list, set to 10|0 is|41 is|Unknown|A 10.0
        join A;join B;join C;join D;join E;gamemode D creative;gamemode E spectator;damage A 3;damage A 0;norvezo off;damage C 30;\
        norvezo on;damage C 1;list, A 17|B 17|C 0|D 20|E 20
        join A;join B;join C;gamemode C creative;exhaust A 0.4;exhaust C 1;list, 0.4 survival|0.2 survival|0.0 creative
        join A;join B;join C;gamemode C spectator;exhaust A 0.4;eat B 0 0;list;eat C 4 1;eat B 4 2;list,\
         5.0 0.4 survival|A 20.0/20.0 20 7.0 0.2|6.0 0.0 spectator
        """)
    void console(String lines, String expected) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each ';' becomes a newline, giving one console line per command, and the server loop
        // stops once this input runs out.
        System.setIn(new ByteArrayInputStream(("norvezo set 20;" + lines).replace(';', '\n').getBytes()));
        System.setOut(new PrintStream(printed));
        Launcher.main(null);
        System.setOut(out);
        // Only containment is checked, so order and extra output don't matter; for example 'A 18'
        // matches the printed 'A 18.0/20.0'.
        for (String text : expected.split("\\|")) assertTrue(printed.toString().contains(text), printed + " lacks " + text);
    }
}
