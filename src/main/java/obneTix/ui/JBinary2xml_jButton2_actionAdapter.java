package obneTix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to JBinary2xml.jButton2_actionPerformed so the handling stays in that class.
 */
class JBinary2xml_jButton2_actionAdapter implements ActionListener {
  private JBinary2xml adaptee;

  JBinary2xml_jButton2_actionAdapter(JBinary2xml adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
