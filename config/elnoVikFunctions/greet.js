function greet(p) {
  p.sendMessage("Hello from a shared function");
}
