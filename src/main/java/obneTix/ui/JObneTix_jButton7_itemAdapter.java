package obneTix.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to JObneTix.jButton7_itemStateChanged, alongside the
 * action adapter.
 */
class JObneTix_jButton7_itemAdapter implements ItemListener {
  private JObneTix adaptee;

  JObneTix_jButton7_itemAdapter(JObneTix adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jButton7_itemStateChanged(e);
  }
}
