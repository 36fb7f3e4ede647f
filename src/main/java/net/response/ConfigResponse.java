package net.response;

/**
 * Answer of the attribution report; its content is not read.
 */
public class ConfigResponse {
}
