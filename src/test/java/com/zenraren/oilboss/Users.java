package com.zenraren.oilboss;

import com.zenraren.oilboss.standin.Device;

/** Logs in through the login screen as one of the server stand-in's users. */
public final class Users {

    public static Device boss() {
        return as("boss");
    }

    public static Device station() {
        return as("zhan");
    }

    public static Device as(String name) {
        return Device.boot().type("et_user_name", name).type("et_password", "123456").click("btn_login");
    }
}
