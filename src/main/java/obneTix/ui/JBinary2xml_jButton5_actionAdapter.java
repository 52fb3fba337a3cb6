package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JBinary2xml.jButton5_actionPerformed so the handling stays in that class.
 */
class JBinary2xml_jButton5_actionAdapter implements ActionListener {
  private JBinary2xml adaptee;

  JBinary2xml_jButton5_actionAdapter(JBinary2xml adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton5_actionPerformed(e);
  }
}
