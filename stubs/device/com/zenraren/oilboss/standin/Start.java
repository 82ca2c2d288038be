/*
 * The start of the device stand-in: `./run STEP...` boots the app under Robolectric and plays the
 * steps, printing the screen after each one. Steps: type ID TEXT, send ID (the keyboard's action
 * key), click ID|TEXT, item ID N, back, pull ID, more ID, page ID N, date YYYY-MM-DD, wait SECONDS,
 * scan CODE, shot FILE.png.
 */
package com.zenraren.oilboss.standin;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static final String SEPARATOR = "\u0001";

    public static void main(String[] args) {
        System.setProperty("oilboss.steps", String.join(SEPARATOR, args));
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("stopped: " + failure.getMessage());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        String steps = System.getProperty("oilboss.steps", "");
        Deque<String> words = new ArrayDeque<>(steps.isEmpty() ? Arrays.asList() : Arrays.asList(steps.split(SEPARATOR)));
        Device device = Device.boot().printTo(System.out);
        System.out.print(device.screen());
        while (!words.isEmpty()) {
            String verb = words.poll();
            switch (verb) {
                case "type":
                    String id = words.poll();
                    System.out.println("> type " + id);
                    device.type(id, words.poll());
                    break;
                case "item":
                    String list = words.poll();
                    String row = words.poll();
                    System.out.println("> item " + list + " " + row);
                    device.item(list, Integer.parseInt(row));
                    break;
                case "page":
                    String pager = words.poll();
                    String page = words.poll();
                    System.out.println("> page " + pager + " " + page);
                    device.page(pager, Integer.parseInt(page));
                    break;
                case "back":
                    System.out.println("> back");
                    device.back();
                    break;
                case "turn":
                    System.out.println("> turn");
                    device.turn();
                    break;
                default:
                    String arg = words.poll();
                    System.out.println("> " + verb + " " + arg);
                    one(device, verb, arg);
            }
            System.out.print(device.screen());
        }
    }

    private static void one(Device device, String verb, String arg) throws Exception {
        switch (verb) {
            case "click": device.click(arg); break;
            case "send": device.send(arg); break;
            case "pull": device.pull(arg); break;
            case "more": device.more(arg); break;
            case "date": device.date(arg); break;
            case "wait": device.wait(Integer.parseInt(arg)); break;
            case "scan": device.scan(arg); break;
            case "shot": device.shot(arg); break;
            default: throw new IllegalArgumentException("unknown step: " + verb);
        }
    }
}
