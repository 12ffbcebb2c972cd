package app.ui.views;

/**
 * Binding of the drawer's content include; PushNavigator's view constructor only holds it.
 */
public final class DrawerContentBinding {
}
