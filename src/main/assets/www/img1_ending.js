// The ending commentary of a topic's summary (onload): bow for no errors, heart for fewer.
function setBegin1() {
  showText('pech10', textline1);
  setHands(textline1);
  if (i_bant_serdce == 2) setImg('srd1', 'img1/bant.png');
  else if (i_bant_serdce == 1) setImg('srd1', 'img1/serdce.png');
  speakText(textline1);
}
