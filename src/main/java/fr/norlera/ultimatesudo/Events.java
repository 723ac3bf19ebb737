/*
 * Event listener that Main registers on enable; it declares no handlers.
 */
package fr.norlera.ultimatesudo;

import org.bukkit.event.Listener;

public class Events implements Listener {

}
