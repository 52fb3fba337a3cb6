package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JBinary2xml.jButton9_actionPerformed so the handling stays in that class.
 */
class JBinary2xml_jButton9_actionAdapter implements ActionListener {
  private JBinary2xml adaptee;

  JBinary2xml_jButton9_actionAdapter(JBinary2xml adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton9_actionPerformed(e);
  }
}
