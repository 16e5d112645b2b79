package com.ralbetec.jalnoren;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * What a test prints on System.out, where the stand-ins print what reaches them.
 */
public class PrintedOutput extends ExternalResource {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @Override
    protected void after() {
        System.setOut(original);
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
